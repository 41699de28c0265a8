// Stands in for the computer that uses the phone as its card (UsbActivity, WifiActivity): it connects to the
// phone's loopback port (as adb's forwarded port would), sends command APDUs as hex lines and reads the answers.
package host.computer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ComputerHost implements AutoCloseable {
    private final Socket socket;
    private final BufferedReader in;
    private final Writer out;

    private ComputerHost(Socket socket) throws IOException {
        this.socket = socket;
        socket.setSoTimeout(10000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
    }

    /** Connects to the phone's port, waiting up to timeoutMs for it to listen. */
    public static ComputerHost connect(int port, long timeoutMs) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            try {
                return new ComputerHost(new Socket(InetAddress.getLoopbackAddress(), port));
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    /** Sends one command APDU (hex) and returns the card's answer: response data and status word, in hex. */
    public String transmit(String commandHex) throws IOException {
        out.write(commandHex + "\n");
        out.flush();
        return in.readLine();
    }

    /** The next line from the phone, or null once it closed the connection. */
    public String readLine() throws IOException {
        return in.readLine();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

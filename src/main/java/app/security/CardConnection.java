package app.security;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.CardEvent;
import prirobex.GidsApplet;

/**
 * The phone as a card for a computer: listens on the loopback port (the computer reaches it through
 * adb's port forwarding), takes each line from the computer as a command APDU in hex, runs it on the
 * KeyOne soft card and answers its response data and status word in hex. Reports CardEvent codes
 * to the handler; FAILD when no computer connects in time.
 */
public class CardConnection {
    static final long CONNECT_TIMEOUT_MS = 120000L;
    private static final String SW_NO_PRECISE_DIAGNOSIS = "6F00";

    private final Context context;
    private final Handler handler;
    private final ServerSocket serverSocket;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final Timer timer = new Timer(true);
    private volatile Socket socket;
    private volatile boolean running = true;

    public CardConnection(Context context, int port, Handler handler, byte[] primaryData, byte[] secondaryData) throws IOException {
        this.context = context;
        this.handler = handler;
        serverSocket = new ServerSocket();
        try {
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1);
        } catch (IOException e) {
            serverSocket.close();
            writer.shutdown();
            timer.cancel();
            throw e;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (socket == null) {
                    report(CardEvent.FAILD);
                }
            }
        }, CONNECT_TIMEOUT_MS);
        Thread thread = new Thread(this::serve, "CardConnection");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (running) {
            try (Socket client = serverSocket.accept()) {
                cancelTimer();
                socket = client;
                report(CardEvent.SUCCESS);
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                String line;
                while ((line = in.readLine()) != null) {
                    report(CardEvent.APDU_RECIEVED);
                    write(client, relay(line.trim()));
                    report(CardEvent.APDU_SENT);
                }
                socket = null;
                report(CardEvent.CARD_REMOVED);
            } catch (IOException e) {
                socket = null;
                if (running) {
                    report(CardEvent.FAILD);
                }
                return;
            }
        }
    }

    // Runs one command APDU on the soft card; the answer is its response data followed by the status word.
    private String relay(String hexCommand) {
        try {
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            short sw = GidsApplet.getInstance(context).transmit(new ApduCommand(Base64Codec.hexToBytes(hexCommand)), response);
            response.write(sw >> 8);
            response.write(sw);
            return Base64Codec.bytesToHex(response.toByteArray());
        } catch (Exception e) {
            return SW_NO_PRECISE_DIAGNOSIS;
        }
    }

    private static void write(Socket client, String line) throws IOException {
        OutputStream out = client.getOutputStream();
        Writer w = new OutputStreamWriter(out, StandardCharsets.US_ASCII);
        w.write(line + "\n");
        w.flush();
    }

    private void report(CardEvent event) {
        handler.obtainMessage(event.getCode()).sendToTarget();
    }

    /** Sends one line to the computer; report says whether the screen hears of it (APDU_SENT). */
    public void send(final String line, final boolean report) {
        final Socket client = socket;
        if (client == null) {
            return;
        }
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    write(client, line);
                    if (report) {
                        report(CardEvent.APDU_SENT);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean isConnected() {
        return socket != null;
    }

    public void cancelTimer() {
        timer.cancel();
    }

    /** Stops listening and closes the computer's connection once the pending sends are written. */
    public void stop() {
        running = false;
        cancelTimer();
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    serverSocket.close();
                    Socket client = socket;
                    if (client != null) {
                        client.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        writer.shutdown();
    }
}

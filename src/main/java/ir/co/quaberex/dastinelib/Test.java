/*
 * Sends one fixed SELECT APDU over the given card channel and drops the response bytes; any
 * exception, including one from transmit, is printed and swallowed.
 */
package ir.co.quaberex.dastinelib;

public class Test {

    CardChannel cardChannel;

    public Test(CardChannel cardChannel) {
        this.cardChannel = cardChannel;
    }

    public void sendAPDU() {

        try {

            // SELECT command for the applet AID
            byte[] dastimeAIDSelectApp = new byte[]{0, -92, 4, 0, 9, -96, 0, 0, 3, 8, 0, 0, 16, 0};

            CommandAPDU selectApduCommand = new CommandAPDU(dastimeAIDSelectApp);
            cardChannel.transmit(selectApduCommand).getBytes();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

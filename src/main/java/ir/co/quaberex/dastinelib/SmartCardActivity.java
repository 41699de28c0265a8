/*
 * Android activity built on SCActivity that supplies the card session and receives reader and card
 * event messages. The base class gets its session from createSCSession, which delegates to the
 * overridable createSession. handleSCMessage turns each message's what field into an
 * SCActivity.Events value, and onResume calls ExecuteCard after the base resume.
 */
package ir.co.quaberex.dastinelib;

import android.os.Message;

import com.obviza.util.SCActivity;

public class SmartCardActivity extends SCActivity {

    class CardSession extends SCActivity.SCSession
    {
    }


    @Override
    public SCActivity.SCSession createSCSession()
    {
        return createSession();
    }

    /**
     * A subclass can override this to return its own CardSession subtype, and createSCSession
     * passes it to the base class.
     */
    protected CardSession createSession()
    {
        return new CardSession();
    }


    @Override
    public void handleSCMessage(Message msg)
    {
        // msg.what is used as an ordinal of SCActivity.Events, so a value outside its range
        // throws ArrayIndexOutOfBoundsException.
        final SCActivity.Events readerState = SCActivity.Events.values()[msg.what];
        switch (readerState)
        {
            case WAITING_READER_CONNECT:
                break;

            case READER_CONNECTED:
                break;

            case WAITING_CARD_INSERT:
                break;

            case CARD_INSERTED:
                break;

            case WAITING_CARD_REMOVE:
                break;

            case CARD_REMOVED:
                break;

            case RUN_COMMANDS_BEFORE:
                break;

            case RUN_COMMANDS_AFTER:
                break;

            case RUN_COMMANDS_ERROR:
                break;
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs only after super.onResume has completed the base resume step.
        ExecuteCard();
    }
}

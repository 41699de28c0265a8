package ir.co.quaberex.dastinelib;

import android.os.Message;

import com.obviza.util.SCActivity;

public class SmartCardActivity extends SCActivity {

    class CardSession extends SCActivity.O00000Oo
    {
    }


    /**
     * Every session the base class requests comes from createSession, so subclasses change the
     * session type there.
     */
    @Override
    public SCActivity.O00000Oo O00000Oo()
    {
        return createSession();
    }

    protected CardSession createSession()
    {
        return new CardSession();
    }


    @Override
    public void O00000o0(Message msg)
    {
        // msg.what is used as an ordinal of SCActivity.O00000o, so a value outside its range
        // throws ArrayIndexOutOfBoundsException.
        final SCActivity.O00000o readerState = SCActivity.O00000o.values()[msg.what];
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
        O00000oO();
    }
}

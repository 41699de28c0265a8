package com.obviza.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Activity base for smart-card work: ExecuteCard runs the subclass's SCThread, and each step of
 * the run reaches handleSCMessage on the main thread with msg.what = an Events ordinal.
 */
public abstract class SCActivity extends Activity {

    public enum Events {
        WAITING_READER_CONNECT, READER_CONNECTED, WAITING_CARD_INSERT, CARD_INSERTED,
        WAITING_CARD_REMOVE, CARD_REMOVED, RUN_COMMANDS_BEFORE, RUN_COMMANDS_AFTER, RUN_COMMANDS_ERROR
    }

    public static class SCSession {
    }

    public abstract class SCThread extends Thread {
        protected SCSession session;

        public abstract void RunCommands() throws Exception;

        @Override
        public void run() {
            sendEvent(Events.RUN_COMMANDS_BEFORE);
            try {
                RunCommands();
                sendEvent(Events.RUN_COMMANDS_AFTER);
            } catch (Exception e) {
                e.printStackTrace();
                sendEvent(Events.RUN_COMMANDS_ERROR);
            }
        }
    }

    private final Handler scHandler = new Handler(Looper.getMainLooper(), msg -> {
        handleSCMessage(msg);
        return true;
    });

    private void sendEvent(Events event) {
        scHandler.sendEmptyMessage(event.ordinal());
    }

    public SCSession createSCSession() {
        return new SCSession();
    }

    public SCThread createSCThread() {
        return new SCThread() {
            @Override
            public void RunCommands() {
            }
        };
    }

    public abstract void handleSCMessage(Message msg);

    public void ExecuteCard() {
        SCThread thread = createSCThread();
        thread.session = createSCSession();
        thread.start();
    }
}

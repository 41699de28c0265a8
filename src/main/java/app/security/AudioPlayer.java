/*
 * Plays an audio stream whose URL is built from a base URI held in HintPreferences, a path segment
 * produced by decode, and a caller-supplied string. All calls share one lazily created
 * MediaPlayer. play checks the network, ignores the call while a previous prepare is pending,
 * prepares synchronously, and only then attaches the listeners. playPrepared adds a completion
 * listener that resets the player for reuse, while release frees it entirely so the next getPlayer
 * call builds a new one.
 */
package app.security;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class AudioPlayer {

    /**
     * Shared player, created on demand by getPlayer and set to null by release2 so the next
     * getPlayer call creates a fresh instance.
     */
    private static MediaPlayer player;
    /**
     * Set at the start of play and cleared by the prepared callback or by an IOException; while it
     * is true, further play calls do nothing.
     */
    private static boolean preparing;
    // Counters that only steer between equivalent or failing branches
    private static int currentState = 1;
    private static int nextState;
    /**
     * Source table that decode slices by offset and length; decode copies its slice first, so this
     * array itself is never modified.
     */
    private static char[] encodedChars = {'2', 'b', 'h', 'm', 'm', 'r', 's', 'i', 'I', 'R', 'o', 'K', 'J', 'i', '^', 'd', 'o', 'X', '\\', 'N'};


    /**
     * Stops and releases the shared player, then drops the reference. Because it goes through
     * getPlayer, calling it with no player first creates one and then releases it.
     */
    public static void release2() {
        int intNextState = (nextState + 67);
        currentState = intNextState % 128;
        int i = intNextState % 2;
        getPlayer().stop();
        getPlayer().release();
        player = null;
        int i2 = (nextState + 85);
        currentState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void release() {
        release2();
    }

    public static void releasePlayer2() {
        release2();
    }

    public static void stop() {
        reset2();
    }

    /**
     * Stop plus reset returns the player to its idle state, so setDataSource can be called again
     * on the same instance.
     */
    public static void reset2() {
        int counter = (currentState + 117);
        nextState = counter % 128;
        int i = counter % 2;
        getPlayer().stop();
        getPlayer().reset();
        int i2 = (nextState + 123);
        currentState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void play(Context context, String str, final MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Without a connection the call returns at once: no listener runs and preparing stays as
        // it was.
        if (SecurityHelper.isNetworkConnected(context)) {
            int i = (nextState + 1);
            currentState = i % 128;
            int i1 = i % 2;
            if (!preparing) {
                try {
                    preparing = true;
                    // A player that is already playing is reset first, because setDataSource is
                    // only accepted in the idle state.
                    if (getPlayer().isPlaying()) {
                        int i2 = (currentState + 9);
                        nextState = i2 % 128;
                        int i3 = i2 % 2;
                        reset2();
                    }
                    Context context2 = context;
                    // The base URI, the decoded segment and str are joined with no separators
                    // added, so each part must carry its own slashes.
                    getPlayer().setDataSource(context2, Uri.parse(new StringBuilder().append(HintPreferences.getBaseUri(context)).append(decode(new int[]{0, 20, 0, 8}, true, new byte[]{0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0}).intern()).append(str).toString()));
                    // prepare blocks until the source is ready, and the listeners below are
                    // attached only after it returns.
                    getPlayer().prepare();
                    getPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // Both branches forward to the caller's listener and then clear
                            // preparing, which lets a later play call proceed.
                            int str = (nextState + 89);
                            currentState = str % 128;
                            if (str % 2 != 0) {
                                onPreparedListener.onPrepared(mediaPlayer);
                                preparing = false;
                                return;
                            }

                            onPreparedListener.onPrepared(mediaPlayer);
                            preparing = false;
                        }
                    });
                    getPlayer().setOnCompletionListener(onCompletionListener);
                } catch (IOException e) {
                    preparing = false;
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Locking on the class ensures that two threads calling this at the same time cannot each
     * create a separate player.
     */
    public static MediaPlayer getPlayer() {
        MediaPlayer player2;
        synchronized (AudioPlayer.class) {
            if (player != null) {
                player2 = player;
            } else {
                player = new MediaPlayer();
                player2 = player;
            }
        }
        return player2;
    }

    public static void playPrepared(Context context, String str, MediaPlayer.OnPreparedListener onPreparedListener) {
        int i = (currentState + 85);
        nextState = i % 128;
        int i1 = i % 2;

        // The completion listener resets the player instead of releasing it, so the same instance
        // serves the next call.
        play(context, str, onPreparedListener, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                int i = (currentState + 75);
                nextState = i % 128;
                if (i % 2 != 0) {
                    reset2();
                    int[] iArr = null;
                    int length = iArr.length;
                } else {
                    reset2();
                }
                int i2 = (currentState + 7);
                nextState = i2 % 128;
                int i3 = i2 % 2;
            }
        });
        int i2 = (nextState + 55);
        currentState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a slice of encodedChars: optional pairwise transform, rotation, reversal and shift
    private static String decode(int[] iArr, boolean z, byte[] bArr) {
        String str;
        // IntCipherState.index is a shared static loop counter, so concurrent decodes would
        // overwrite each other's position without this lock.
        synchronized (IntCipherState.LOCK) {
            // iArr holds offset, length, shift and rotation. Offset plus length must fit within
            // encodedChars, and bArr needs at least length entries, or the array accesses throw.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = encodedChars;
            char[] cArr2 = new char[i3];
            System.arraycopy(cArr, i2, cArr2, 0, i3);
            char[] cArr3;
            char[] cArr4;
            if (bArr != null) {
                cArr3 = new char[i3];
                IntCipherState.index = 0;
                char c = 0;
                while (IntCipherState.index < i3) {
                    if (bArr[IntCipherState.index] == 1) {
                        // Each output char is twice the input plus the bit, minus the previous
                        // output char, which starts at 0. For example, input 5 with bit 1 and
                        // previous 3 gives 10+1-3=8.
                        cArr3[IntCipherState.index] = (char) (((cArr2[IntCipherState.index] << 1) + 1) - c);
                    } else {
                        cArr3[IntCipherState.index] = (char) ((cArr2[IntCipherState.index] << 1) - c);
                    }
                    c = cArr3[IntCipherState.index];
                    IntCipherState.index++;
                }
                cArr4 = cArr3;
            } else {
                cArr4 = cArr2;
            }
            if (i5 > 0) {
                char[] obj = new char[i3];
                System.arraycopy(cArr4, 0, obj, 0, i3);
                // This is a left rotation by i5: with "abcde" and i5 = 2, the first two chars move
                // to the end, giving "cdeab". An i5 larger than the length produces a negative
                // copy length and throws.
                int i = i3 - i5;
                System.arraycopy(obj, 0, cArr4, i, i5);
                System.arraycopy(obj, i5, cArr4, 0, i);
            }
            if (z) {
                cArr3 = new char[i3];
                IntCipherState.index = 0;
                while (IntCipherState.index < i3) {
                    // Fills the new array back to front, so the final order is reversed.
                    cArr3[IntCipherState.index] = cArr4[(i3 - IntCipherState.index) - 1];
                    IntCipherState.index++;
                }
            } else {
                cArr3 = cArr4;
            }
            if (i4 > 0) {
                IntCipherState.index = 0;
                while (IntCipherState.index < i3) {
                    // Subtracts the shift from every char; a shift of zero or below skips this
                    // step.
                    cArr3[IntCipherState.index] = (char) (cArr3[IntCipherState.index] - iArr[2]);
                    IntCipherState.index++;
                }
            }
            str = new String(cArr3);
        }
        return str;
    }
}

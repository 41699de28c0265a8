/*
 * Prepared listener that starts the player held by AudioPlayer, not the player passed in, once
 * preparation completes.
 */
package app.security;

import android.media.MediaPlayer;

final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public static final PlaybackStartListener INSTANCE = new PlaybackStartListener();

    @Override
    public final void onPrepared(MediaPlayer player) {
        AudioPlayer.getPlayer().start();
    }
}

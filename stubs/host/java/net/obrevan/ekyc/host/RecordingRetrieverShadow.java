// Stands in for the host's media decoder: Robolectric's MediaMetadataRetriever reads no video files, so
// this shadow reads the recordings that the CameraRecorder stand-in writes (length in ms, whether it has
// sound, one frame as PNG). Use with @Config(shadows = RecordingRetrieverShadow.class).
package net.obrevan.ekyc.host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class RecordingRetrieverShadow extends ShadowMediaMetadataRetriever {
    private long durationMs;
    private boolean hasAudio;
    private byte[] frame;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            durationMs = in.readLong();
            hasAudio = in.readBoolean();
            frame = in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        if (frame == null) return null;
        if (keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION) return String.valueOf(durationMs);
        if (keyCode == MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) return hasAudio ? "yes" : null;
        return null;
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        if (frame == null || timeUs < 0 || timeUs > durationMs * 1000) return null;
        return BitmapFactory.decodeByteArray(frame, 0, frame.length);
    }
}

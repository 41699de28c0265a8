// Stands in for com.daasuu.camerarecorder.CameraRecorder of the CameraRecorder library (not served).
// No camera is reachable from here, so each recording holds one plain frame of the video size: the file
// written at stop() is its length in ms, whether it has sound, then that frame as PNG.
package com.daasuu.camerarecorder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraRecorder {
    private final LensFacing lensFacing;
    private final int fileWidth, fileHeight;
    private final boolean mute;
    private String filePath;
    private long startedAt;
    private boolean released;

    CameraRecorder(LensFacing lensFacing, int fileWidth, int fileHeight, boolean mute) {
        this.lensFacing = lensFacing;
        this.fileWidth = fileWidth;
        this.fileHeight = fileHeight;
        this.mute = mute;
    }

    public void start(String filePath) {
        if (released || this.filePath != null) return;
        this.filePath = filePath;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (filePath == null) return;
        Bitmap frame = Bitmap.createBitmap(fileWidth, fileHeight, Bitmap.Config.ARGB_8888);
        frame.eraseColor(lensFacing == LensFacing.FRONT ? Color.LTGRAY : Color.GRAY);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(filePath))) {
            out.writeLong(SystemClock.elapsedRealtime() - startedAt);
            out.writeBoolean(!mute);
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            filePath = null;
        }
    }

    public void release() {
        stop();
        released = true;
    }
}

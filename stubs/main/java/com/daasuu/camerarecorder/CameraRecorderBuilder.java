// Stands in for com.daasuu.camerarecorder.CameraRecorderBuilder of the CameraRecorder library (not served).
package com.daasuu.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class CameraRecorderBuilder {
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private LensFacing lensFacing = LensFacing.FRONT;
    private int cameraWidth = 1280, cameraHeight = 720;
    private int fileWidth = 720, fileHeight = 1280;
    private boolean flipHorizontal, mute;

    public CameraRecorderBuilder(Activity activity, GLSurfaceView glSurfaceView) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
    }

    public CameraRecorderBuilder videoSize(int fileWidth, int fileHeight) {
        this.fileWidth = fileWidth;
        this.fileHeight = fileHeight;
        return this;
    }

    public CameraRecorderBuilder cameraSize(int cameraWidth, int cameraHeight) {
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
        return this;
    }

    public CameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public CameraRecorderBuilder flipHorizontal(boolean flip) {
        this.flipHorizontal = flip;
        return this;
    }

    public CameraRecorderBuilder mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public CameraRecorder build() {
        if (activity == null || glSurfaceView == null) {
            throw new IllegalArgumentException("activity and glSurfaceView are required");
        }
        return new CameraRecorder(lensFacing, fileWidth, fileHeight, mute);
    }
}

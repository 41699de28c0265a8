/*
 * Carries camera focus preferences that other code reads through getters. Only the zoom level has
 * a setter; the other fields have none in this class, so their getters return the initial values:
 * AUTO mode and autofocus on, with scene mode, metering, continuous autofocus, torch, low light
 * and stabilization off.
 */
package app.security;

/**
 * Desired focus settings.
 */
public class FocusSettings {
    private boolean sceneModeEnabled = false;

    /**
     * Current zoom level.
     */
    private int zoomLevel = -1;

    private boolean meteringSupported = false;

    /**
     * Focus mode.
     */
    private FocusMode focusMode = FocusMode.AUTO;

    /**
     * Whether to continuously focus.
     */
    private boolean continuousAutoFocus = false;

    /**
     * Whether torch should be enabled.
     */
    private boolean torchEnabled = false;

    /**
     * Whether autofocus is enabled.
     */
    private boolean autoFocusEnabled = true;

    /**
     * Low light mode enabled.
     */
    private boolean lowLightEnabled = false;

    /**
     * Video stabilization.
     */
    private boolean videoStabilized = false;

    public boolean isSceneModeEnabled() {
        return sceneModeEnabled;
    }

    public enum FocusMode {
        AUTO, CONTINUOUS, INFINITY, MACRO
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Stores any int without a range check; until the first call, getZoomLevel returns the initial
     * -1.
     */
    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public boolean isVideoStabilized() {
        return videoStabilized;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public boolean isContinuousAutoFocus() {
        return continuousAutoFocus;
    }

    public boolean isMeteringSupported() {
        return meteringSupported;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}

/*
 * Single-method callback: an implementer receives a Frame through onFrame when its producer
 * delivers one.
 */
package app.security;

public interface FrameListener {
    public void onFrame(Frame frame);
}

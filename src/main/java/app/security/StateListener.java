/*
 * Callback that receives a DastineServer together with its new ReaderState.
 */
package app.security;

public interface StateListener {
    public void onStateChanged(DastineServer server, ReaderState state);
}

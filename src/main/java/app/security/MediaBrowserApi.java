/*
 * Wraps the platform android.media.browse.MediaBrowser API behind static methods that take and
 * return plain Object, so callers never name the framework types. Each method casts its argument
 * back to the framework class and forwards the call. Callbacks flow the other way.
 * createConnectionCallback and createSubscriptionCallback wrap an app-side interface in a
 * framework callback subclass, and its overrides forward each event to the matching numbered
 * method. The connection callback object is created first and passed to createMediaBrowser;
 * connect3 and disconnect2 then drive the connection.
 */
package app.security;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public class MediaBrowserApi {
  /**
   * An argument that is not a MediaBrowser fails the cast with ClassCastException, as in every
   * cast-and-forward method here.
   */
  public static void disconnect2(Object mediaBrowser) {
    ((MediaBrowser) mediaBrowser).disconnect();
  }

  public static Object createConnectionCallback(MediaBrowserConnectionCallbacks callback) {
    return new ConnectionCallbackWrapper<>(callback);
  }

  public static void connect3(Object mediaBrowser) {
    ((MediaBrowser) mediaBrowser).connect();
  }

  public static Bundle getExtras2(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getExtras();
  }

  /**
   * The callback is cast to MediaBrowser.ConnectionCallback, so it has to be an object returned by
   * createConnectionCallback or another framework callback.
   */
  public static Object createMediaBrowser(Context context, ComponentName serviceComponent,
                                          Object callback, Bundle rootHints) {
    return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) callback,
            rootHints);
  }

  public static Object getSessionToken2(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getSessionToken();
  }

  public static Object createSubscriptionCallback(SubscriptionCallbacks callback) {
    return new SubscriptionCallbackWrapper<>(callback);
  }

  public interface SubscriptionCallbacks {
    void onChildrenLoaded2(String str, List<?> list);

    void onError2(String str);
  }

  /**
   * Kept package-private and generic so that MediaBrowserSubscriptionApi can extend it and read
   * the callback field with its own narrower type.
   */
  static class SubscriptionCallbackWrapper<T extends SubscriptionCallbacks>
          extends MediaBrowser.SubscriptionCallback {
    protected final T callback;

    public SubscriptionCallbackWrapper(T callback) {
      this.callback = callback;
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
      callback.onChildrenLoaded2(parentId, children);
    }

    @Override
    public void onError(String id) {
      callback.onError2(id);
    }
  }

  public interface MediaBrowserConnectionCallbacks {
    void onConnected3();

    void onConnectionFailed2();

    void onConnectionSuspended2();
  }

  public static class MediaItemApi {
    public static Object getDescription2(Object mediaItem) {
      return ((MediaBrowser.MediaItem) mediaItem).getDescription();
    }

    public static int getFlags2(Object mediaItem) {
      return ((MediaBrowser.MediaItem) mediaItem).getFlags();
    }
  }

  static class ConnectionCallbackWrapper<T extends MediaBrowserConnectionCallbacks>
          extends MediaBrowser.ConnectionCallback {
    protected final T callback;

    public ConnectionCallbackWrapper(T callback) {
      this.callback = callback;
    }

    @Override
    public void onConnected() {
      callback.onConnected3();
    }

    @Override
    public void onConnectionSuspended() {
      callback.onConnectionSuspended2();
    }

    @Override
    public void onConnectionFailed() {
      callback.onConnectionFailed2();
    }
  }
}

/*
 * Extends the subscription callback bridge to the framework overloads that also carry an options
 * Bundle, forwarding them to onChildrenLoaded3 and onError3. The two-argument overloads are still
 * handled by the inherited wrapper.
 */
package app.security;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserSubscriptionApi {
  public static Object createSubscriptionCallback(BundledSubscriptionCallbacks callback) {
    return new BundledSubscriptionWrapper<>(callback);
  }

  public interface BundledSubscriptionCallbacks extends MediaBrowserApi.SubscriptionCallbacks {
    void onError3(String str, Bundle bundle);

    void onChildrenLoaded3(String str, List<?> list, Bundle bundle);
  }

  static class BundledSubscriptionWrapper<T extends BundledSubscriptionCallbacks>
          extends MediaBrowserApi.SubscriptionCallbackWrapper<T> {
    BundledSubscriptionWrapper(T callback) {
      super(callback);
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children,
                                 Bundle options) {
      // Sets the Bundle's class loader before handing it on, so the receiver can read parcelled
      // values from options. The cast on the next line succeeds because the constructor only
      // accepts a T bounded by BundledSubscriptionCallbacks.
      MediaSessionCompat.ensureClassLoader(options);
      ((BundledSubscriptionCallbacks) callback).onChildrenLoaded3(parentId, children, options);
    }

    @Override
    public void onError(String id, Bundle options) {
      MediaSessionCompat.ensureClassLoader(options);
      ((BundledSubscriptionCallbacks) callback).onError3(id, options);
    }
  }
}

/*
 * Static cast-and-forward helpers that read the media URI from a framework MediaDescription and
 * set one on a MediaDescription.Builder, both passed as Object.
 */
package app.security;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionApi {
  public static Uri getMediaUri2(Object description) {
    return ((MediaDescription) description).getMediaUri();
  }

  public static class MediaDescriptionBuilderApi {
    public static void setMediaUri2(Object builderObj, Uri mediaUri) {
      ((MediaDescription.Builder) builderObj).setMediaUri(mediaUri);
    }
  }
}

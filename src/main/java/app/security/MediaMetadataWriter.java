/*
 * Writes a framework MediaMetadata, passed as Object, into a Parcel by casting it and delegating
 * to its writeToParcel.
 */
package app.security;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataWriter {
  public static void writeMetadataToParcel(Object metadata, Parcel dest, int flags) {
    ((MediaMetadata) metadata).writeToParcel(dest, flags);
  }
}

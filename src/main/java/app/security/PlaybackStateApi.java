/*
 * Reads fields of a framework PlaybackState and of its PlaybackState.CustomAction entries, each
 * passed as Object and cast back before the getter is called. This lets callers hold these values
 * without naming the framework types.
 */
package app.security;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateApi {
  public static List<Object> getCustomActions2(Object stateObj) {
    // The raw List cast returns the framework's list of CustomAction as List<Object>. Each element
    // is still a PlaybackState.CustomAction and can be passed to the CustomActionApi methods.
    return (List) ((PlaybackState) stateObj).getCustomActions();
  }

  public static long getActiveQueueItemId2(Object stateObj) {
    return ((PlaybackState) stateObj).getActiveQueueItemId();
  }

  public static long getActions2(Object stateObj) {
    return ((PlaybackState) stateObj).getActions();
  }

  public static int getState2(Object stateObj) {
    return ((PlaybackState) stateObj).getState();
  }

  public static long getBufferedPosition2(Object stateObj) {
    return ((PlaybackState) stateObj).getBufferedPosition();
  }

  public static float getPlaybackSpeed2(Object stateObj) {
    return ((PlaybackState) stateObj).getPlaybackSpeed();
  }

  /**
   * This is the position recorded at the time given by getLastPositionUpdateTime2, not a live
   * value.
   */
  public static long getPosition2(Object stateObj) {
    return ((PlaybackState) stateObj).getPosition();
  }

  public static long getLastPositionUpdateTime2(Object stateObj) {
    return ((PlaybackState) stateObj).getLastPositionUpdateTime();
  }

  public static CharSequence getErrorMessage2(Object stateObj) {
    return ((PlaybackState) stateObj).getErrorMessage();
  }

  public static final class CustomActionApi {
    public static Bundle getExtras3(Object o) {
      return ((PlaybackState.CustomAction) o).getExtras();
    }

    public static int getIcon2(Object o) {
      return ((PlaybackState.CustomAction) o).getIcon();
    }

    public static String getAction2(Object o) {
      return ((PlaybackState.CustomAction) o).getAction();
    }

    public static CharSequence getName2(Object o) {
      return ((PlaybackState.CustomAction) o).getName();
    }
  }
}

/*
 * Singleton SqlStore.Function adapter: apply casts its input to Cursor and returns the result of
 * SqlStore.access$4100.
 */
package app.security;

import android.database.Cursor;

final class CursorReaderFirst implements SqlStore.Function {

  private static final CursorReaderFirst INSTANCE = new CursorReaderFirst();

  private CursorReaderFirst() {}

  public static SqlStore.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    return SqlStore.access$4100((Cursor) input);
  }
}

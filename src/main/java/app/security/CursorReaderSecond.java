/*
 * Singleton SqlStore.Function adapter: apply casts its input to Cursor and returns the result of
 * SqlStore.access$2900.
 */
package app.security;

import android.database.Cursor;

final class CursorReaderSecond implements SqlStore.Function {

  private static final CursorReaderSecond INSTANCE = new CursorReaderSecond();

  private CursorReaderSecond() {}

  public static SqlStore.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    return SqlStore.access$2900((Cursor) input);
  }
}

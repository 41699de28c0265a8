/*
 * Singleton SqlStore.Function adapter: apply casts its input to Cursor and returns the result of
 * SqlStore.access$3700.
 */
package app.security;

import android.database.Cursor;

final class CursorReaderThird implements SqlStore.Function {

  private static final CursorReaderThird INSTANCE = new CursorReaderThird();

  private CursorReaderThird() {}

  public static SqlStore.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    return SqlStore.access$3700((Cursor) input);
  }
}

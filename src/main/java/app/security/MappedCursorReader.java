/*
 * SqlStore.Function adapter that holds a column map from creation; apply casts its input to Cursor
 * and passes both to SqlStore.access$4200.
 */
package app.security;

import android.database.Cursor;

import java.util.Map;

final class MappedCursorReader implements SqlStore.Function {

  private final Map columnMap;

  private MappedCursorReader(Map columnMap) {
    this.columnMap = columnMap;
  }

  public static SqlStore.Function of(Map columnMap) {
    return new MappedCursorReader(columnMap);
  }

  @Override
  public Object apply(Object input) {
    return SqlStore.access$4200(columnMap, (Cursor) input);
  }
}

/*
 * Room shared statements that delete rows, with the SQL chosen by a variant number.
 * SharedSQLiteStatement calls createQuery to get the SQL once, compiles it and reuses it across
 * executions. The variant is fixed at construction, so each instance always produces the same
 * statement, and callers bind the ? arguments by position.
 */
package app.launcher2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRelatedDataQuery extends SharedSQLiteStatement {

  /**
   * Selects which statement {@link #createQuery()} returns.
   */
  public final int variant;

  public final Object payload;

  public DeleteRelatedDataQuery(Object payload_param, RoomDatabase __db, int variant_param) {
    super(__db);
    variant = variant_param;
    payload = payload_param;
  }

  @Override
  public final String createQuery() {
    // Variants 0, 1 and 2 have their own SQL. Any other value, negative ones included, falls to
    // the default widget_on_screen_data delete.
    switch (variant) {
      case 0: {
        final StringBuilder _sb = new StringBuilder();
        _sb.append("DELETE FROM worktag WHERE work_spec_id=?");
        return _sb.toString();
      }
      case 1: {
        final StringBuilder _sb = new StringBuilder();
        // The newlines and indentation become part of the SQL text, and SQLite ignores that
        // whitespace.
        _sb.append("\n");
        // This statement has no WHERE clause and no parameters, so it empties available_widget.
        _sb.append("            DELETE FROM available_widget\n");
        _sb.append("        ");
        return _sb.toString();
      }
      case 2: {
        final StringBuilder _sb = new StringBuilder();
        _sb.append("\n");
        _sb.append("            DELETE FROM unblocked_content_by_ads\n");
        // Arguments bind in order: index 1 is preview_id, index 2 is category_name and index 3 is
        // placement_id.
        _sb.append("            WHERE preview_id = ?\n");
        _sb.append("            AND category_name = ?\n");
        _sb.append("            AND placement_id = ?\n");
        _sb.append("        ");
        return _sb.toString();
      }
      default: {
        final StringBuilder _sb = new StringBuilder();
        _sb.append("\n");
        _sb.append("            DELETE FROM widget_on_screen_data\n");
        // Index 1 binds unique_id and index 2 binds widget_id.
        _sb.append("            WHERE unique_id = ?\n");
        _sb.append("            AND widget_id = ?\n");
        _sb.append("        ");
        return _sb.toString();
      }
    }
  }
}

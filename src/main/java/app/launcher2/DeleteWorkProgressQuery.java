/*
 * Room shared statements that delete WorkProgress rows. Variant 0 deletes the rows for one
 * work_spec_id. Any other variant deletes the whole table and binds nothing.
 */
package app.launcher2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWorkProgressQuery extends SharedSQLiteStatement {

  /**
   * Selects which statement {@link #createQuery()} returns.
   */
  public final int variant;

  public DeleteWorkProgressQuery(RoomDatabase __db, int variant_param) {
    super(__db);
    variant = variant_param;
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0: {
        final StringBuilder _sb = new StringBuilder();
        _sb.append("DELETE from WorkProgress where work_spec_id=?");
        return _sb.toString();
      }
      default: {
        final StringBuilder _sb = new StringBuilder();
        // There is no WHERE clause and no parameters, so this clears every progress row.
        _sb.append("DELETE FROM WorkProgress");
        return _sb.toString();
      }
    }
  }
}

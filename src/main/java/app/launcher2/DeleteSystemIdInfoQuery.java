/*
 * Room shared statements that delete from SystemIdInfo. Variant 0 removes one generation of a work
 * spec, binding work_spec_id then generation. Any other variant removes every generation for that
 * work_spec_id.
 */
package app.launcher2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSystemIdInfoQuery extends SharedSQLiteStatement {

  /**
   * Selects which statement {@link #createQuery()} returns.
   */
  public final int variant;

  public DeleteSystemIdInfoQuery(RoomDatabase __db, int variant_param) {
    super(__db);
    variant = variant_param;
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0: {
        final StringBuilder _sb = new StringBuilder();
        // This statement needs two bind arguments, so the caller must also bind index 2.
        _sb.append("DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?");
        return _sb.toString();
      }
      default: {
        final StringBuilder _sb = new StringBuilder();
        // Only index 1 is bound here, and every row with a matching work_spec_id is removed.
        _sb.append("DELETE FROM SystemIdInfo where work_spec_id=?");
        return _sb.toString();
      }
    }
  }
}

package app.content2;

import androidx.room.SharedSQLiteStatement;

import com.cyridex.themify.core.database.ThemifyDatabase;

/**
 * Room reuses the compiled statement, so createQuery must return the same text for a given kind.
 */
public final class DeleteScreenCellStatement extends SharedSQLiteStatement {

    public final int kind;

    public DeleteScreenCellStatement(ThemifyDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // Kind 1 clears the whole table; any other kind deletes one cell by id and activity
    @Override
    public final String createQuery() {
        switch (kind) {
            case 1:
                return "\n            DELETE FROM screen_cell\n        ";
            default:
                // Arguments bind in order: 1 is id, 2 is activity_name. The surrounding newlines
                // are whitespace to SQLite.
                return "\n            DELETE FROM screen_cell\n            WHERE id = ?\n            AND activity_name = ?\n        ";
        }
    }
}

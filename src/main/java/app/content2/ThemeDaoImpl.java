/*
 * Implements CellDao on the Room database by clearing, saving and deleting screen cells, each run
 * through MiscUtilKt.executeInTransaction with the continuation the caller supplies. Inserts and
 * updates go through the prebuilt insert and update adapters. Deletions use either a shared
 * precompiled statement or SQL built per call. Every write opens its own transaction and marks it
 * successful only after the statement finishes, so an exception leaves it to roll back in
 * endTransaction.
 */
package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.launcher2.MiscUtilKt;
import app.grid2.ScreenCellEntity;
import app.wallpaper.details2.SqlPlaceholders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThemeDaoImpl implements CellDao {
    public final ComposerDefaults converter = new ComposerDefaults();
    public final DeleteScreenCellStatement clearTableStatement;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteScreenCellStatement deleteAllStatement;
    public final UpdateAdapter updateAdapter;

    /**
     * All adapters and statements are created against the same database instance held in database.
     */
    public ThemeDaoImpl(ThemifyDatabase themifyDatabase) {
        this.database = themifyDatabase;
        this.insertAdapter = new InsertAdapter(this, themifyDatabase, 13);
        this.updateAdapter = new UpdateAdapter(this, themifyDatabase, 5);
        this.clearTableStatement = new DeleteScreenCellStatement(themifyDatabase, 0);
        this.deleteAllStatement = new DeleteScreenCellStatement(themifyDatabase, 1);
        new DeleteScreenCellStatement(themifyDatabase, 2);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return MiscUtilKt.executeInTransaction(database, () -> {
            // The statement is acquired from the shared holder and released in the finally, after
            // the transaction ends, so it is handed back even when the delete throws.
            SupportSQLiteStatement statement = deleteAllStatement.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                deleteAllStatement.release(statement);
            }
        }, continuation);
    }

    /** Inserts with OR IGNORE; the cells that come back as -1 (stored already) are updated. */
    @Override
    public final Object saveCells(List<ScreenCellEntity> cells, Continuation<? super Unit> continuation) {
        return MiscUtilKt.executeInTransaction(database, () -> {
            database.beginTransaction();
            try {
                List<Long> ids = insertAdapter.insertAndReturnIdsList(cells);
                List<ScreenCellEntity> stored = new ArrayList<>();
                // ids lines up with cells by index; for cells a, b, c and ids 5, -1, 7, only b is
                // collected and then updated.
                for (int i = 0; i < ids.size(); i++) {
                    if (ids.get(i) == -1L) {
                        stored.add(cells.get(i));
                    }
                }
                // Skips the update call when every cell was newly inserted.
                if (!stored.isEmpty()) {
                    updateAdapter.handleMultiple(stored);
                }
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(List<String> uniqueValues, List<String> activityNames, Continuation<? super Unit> continuation) {
        return MiscUtilKt.executeInTransaction(database, () -> {
            // The SQL is built per call because each IN list needs one placeholder per value.
            StringBuilder builder = new StringBuilder("\n            DELETE FROM screen_cell\n            WHERE id IN (");
            SqlPlaceholders.appendPlaceholders(uniqueValues.size(), builder);
            builder.append(")\n            AND activity_name IN (");
            SqlPlaceholders.appendPlaceholders(activityNames.size(), builder);
            SupportSQLiteStatement statement = database.compileStatement(builder.append(")\n        ").toString());
            // Parameters are 1-based and bound in text order: with two ids and three activity
            // names, the ids take 1 and 2 and the names take 3, 4 and 5.
            int index = 1;
            for (String id : uniqueValues) {
                statement.bindString(index++, id);
            }
            for (String activityName : activityNames) {
                statement.bindString(index++, activityName);
            }
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}

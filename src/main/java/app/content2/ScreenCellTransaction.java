/*
 * Runs one batch write for a DAO inside its own transaction, choosing insert or update by the kind
 * fixed at construction. The transaction is marked successful only after the adapter call returns,
 * so a throwing write leaves nothing committed, and endTransaction runs on every exit.
 */
package app.content2;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ScreenCellTransaction
    implements Callable {

    public final int kind;
    public final List cells;
    public final ScreenCellBatchDao dao;

    public ScreenCellTransaction(ScreenCellBatchDao dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.cells = list;
    }

    // Kind 0 inserts the cells and returns their row ids; any other kind updates them
    @Override
    public final Object call() {
        Object result;
        ScreenCellBatchDao dao = this.dao;
        int kind = this.kind;
        List cells = this.cells;
        switch(kind) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The returned id list is the call's result for kind 0.
                    result = dao.insertAdapter.insertAndReturnIdsList(cells);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.updateAdapter.handleMultiple(cells);
                    database.setTransactionSuccessful();
                    // The update path returns Unit.INSTANCE, so callers get a non-null value for
                    // either kind.
                    result = Unit.INSTANCE;
                    return result;
                } finally { database.endTransaction(); }
            }
        }
    }
}

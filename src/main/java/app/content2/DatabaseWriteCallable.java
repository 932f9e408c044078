/*
 * Runs one batched write against the theme DAO's database inside a transaction, so the write can
 * be handed to any code that takes a Callable. The kind chosen at construction picks the
 * operation. Kind 0 inserts the list and returns the row ids. Any other kind updates the list and
 * returns Unit.
 */
package app.content2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import java.util.List;

public final class DatabaseWriteCallable implements Callable {
    public final int kind;
    public final List items;
    public final ThemeDaoImpl owner;

    public DatabaseWriteCallable(ThemeDaoImpl themeDaoImpl, List list, int i) {
        this.kind = i;
        this.owner = themeDaoImpl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        List list = this.items;
        ThemeDaoImpl themeDaoImpl = this.owner;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = themeDaoImpl.database;
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally rolls the batch back, so no partial insert stays.
                roomDatabase.beginTransaction();
                try {
                    List insertResult = themeDaoImpl.insertAdapter.insertAndReturnIdsList(list);
                    roomDatabase.setTransactionSuccessful();
                    return insertResult;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = themeDaoImpl.database;
                roomDatabase2.beginTransaction();
                try {
                    themeDaoImpl.updateAdapter.handleMultiple(list);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}

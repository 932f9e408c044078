/*
 * Writes lists of widget-on-screen entities through Room adapters, and combines insert and update
 * in one call so that rows already stored are refreshed rather than skipped. The three adapters
 * are built once over the same database, and each batch call runs inside one transaction on that
 * database.
 */
package app.content2;

import androidx.room.RoomDatabase;

import com.cyridex.themify.core.database.ThemifyDatabase;

import app.launcher2.DeleteRelatedDataQuery;
import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;
import app.launcher2.MiscUtilKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import widget2.WidgetOnScreenDataEntity;

public final class ScreenCellBatchDao implements WidgetOnScreenDataDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;
    public final DeleteRelatedDataQuery deleteAdapter;

    /**
     * Every adapter is bound to this DAO and to the same database that the transaction below
     * opens.
     */
    public ScreenCellBatchDao(ThemifyDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 15);
        this.updateAdapter = new UpdateAdapter(this, database, 6);
        this.deleteAdapter = new DeleteRelatedDataQuery(this, database, 3);
    }

    /** Inserts with OR IGNORE; the rows that come back as -1 (stored already) are updated. */
    @Override
    public final Object insertItemsWithTransaction(List<WidgetOnScreenDataEntity> items, Continuation<? super Unit> continuation) {
        return MiscUtilKt.executeInTransaction(database, () -> {
            database.beginTransaction();
            try {
                // Returns one id per input item in the same order, so index i in ids matches
                // items.get(i). For example, items a, b and c with ids 5, -1 and 7 send only b to
                // the update.
                List<Long> ids = insertAdapter.insertAndReturnIdsList(items);
                List<WidgetOnScreenDataEntity> stored = new ArrayList<>();
                for (int i = 0; i < ids.size(); i++) {
                    // The Long is unboxed for the comparison with -1.
                    if (ids.get(i) == -1L) {
                        stored.add(items.get(i));
                    }
                }
                if (!stored.isEmpty()) {
                    updateAdapter.handleMultiple(stored);
                }
                // The transaction is marked successful only after both steps. If the update
                // throws, endTransaction rolls back the inserts as well.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}

/*
 * Reads and writes the unblocked_content_by_ads table on a Room database. Inserts go through
 * insertAdapter inside a transaction. observeUnblockedContent hands createRoomFlow a
 * placement-filtered query and the table name. deleteAdapter is the statement that SkuQueryTask
 * acquires, binds and runs for deletes.
 */
package app.content2;

import ads.blocker.ComposerDefaults;
import app.launcher2.DeleteRelatedDataQuery;
import app.launcher2.ItemSaveCall;
import app.launcher2.MiscUtilKt;
import app.launcher2.InsertAdapter;
import com.cyridex.themify.core.database.ThemifyDatabase;
import data.unblocked.UnblockedContentByAdsEntity;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class UnblockedContentDao {

    public final InsertAdapter insertAdapter;
    /**
     * SkuQueryTask acquires this statement, binds three strings to it, runs it as an update/delete
     * inside a transaction, and then releases it.
     */
    public final DeleteRelatedDataQuery deleteAdapter;
    public final RoomDatabase database;

    public final ComposerDefaults lock = new ComposerDefaults();

    public UnblockedContentDao(ThemifyDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 14);
        this.deleteAdapter = new DeleteRelatedDataQuery(this, database, 2);
    }

    public final Flow observeUnblockedContent(String placementId) {
        // Acquired from Room's query pool with one bind slot; placementId fills the single ? in
        // the WHERE clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT * FROM unblocked_content_by_ads\n            WHERE placement_id = ?\n        ", 1);
        query.bindString(1, placementId);

        RoomDatabase database = this.database;
        // The DAO and the bound query go to ItemSaveCall, which createRoomFlow receives as its
        // callable.
        final ItemSaveCall callable = new  ItemSaveCall(8, this, query);

        // unblocked_content_by_ads is the only table named in the array passed with the flow.
        return  MiscUtilKt.createRoomFlow(database, false, new String[]{"unblocked_content_by_ads"}, callable);
    }

    /** Records that a rewarded ad unlocked the row's content (preview id, category name, placement). */
    public final void insertUnblockedContent(UnblockedContentByAdsEntity entity) {
        // In a transaction, as Room's own DAOs insert: its end tells the invalidation tracker, so
        // observeUnblockedContent emits the new row.
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when insert throws; if setTransactionSuccessful was not
            // reached, the insert is rolled back.
            database.endTransaction();
        }
    }
}

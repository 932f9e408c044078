package app.content2;

import androidx.room.RoomDatabase;

import com.cyridex.themify.core.database.ThemifyDatabase;

import app.launcher2.DeleteRelatedDataQuery;
import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;

/**
 * ScreenCellTransaction reads database, insertAdapter and updateAdapter from here, so they are set
 * in the constructor.
 */
public final class ScreenCellBatchDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;
    public final DeleteRelatedDataQuery deleteAdapter;

    public ScreenCellBatchDao(ThemifyDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 15);
        this.updateAdapter = new UpdateAdapter(this, database, 6);
        this.deleteAdapter = new DeleteRelatedDataQuery(this, database, 3);
    }
}

/*
 * Holds a Room insert adapter and a Room update adapter over one database, both created once in
 * the constructor. The class declares no methods beyond the constructor.
 */
package app.content2;

import androidx.room.RoomDatabase;

import com.cyridex.themify.core.database.ThemifyDatabase;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;

public final class ScreenCellDao implements ContentCohortDao {
    public final RoomDatabase database;

    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public ScreenCellDao(ThemifyDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 9);
        this.updateAdapter = new UpdateAdapter(this, database, 1);
    }
}

/*
 * Holds the Room database and two adapters built with selectors 10 and 2. LocalizationTask runs
 * insertAdapter.insertAndReturnIdsList and deleteAdapter.handleMultiple inside transactions on
 * this database.
 */
package app.content2;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.room.RoomDatabase;

public final class LocalizationDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter deleteAdapter;

    public LocalizationDao(final ThemifyDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database,10);
        this.deleteAdapter = new UpdateAdapter(this, database,2);
    }
}

/*
 * Groups a database handle, a converter, and an insert and an update adapter that are built on the
 * same database and given this holder as their owner.
 */
package app.content2;

import ads.blocker.ComposerDefaults;
import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.room.RoomDatabase;

public final class ContentStatementHolder {
    public final RoomDatabase database;
    public final ComposerDefaults converter = new ComposerDefaults();
    public final InsertAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public ContentStatementHolder(ThemifyDatabase themifyDatabase) {
        this.database = themifyDatabase;
        this.insertAdapter = new InsertAdapter(this, themifyDatabase, 12);
        this.updateAdapter = new UpdateAdapter(this, themifyDatabase, 4);
    }
}

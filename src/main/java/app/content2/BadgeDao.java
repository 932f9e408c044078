/*
 * Holds the app's Room database and an InsertAdapter built over that database with this DAO and
 * the argument 7.
 */
package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import app.launcher2.InsertAdapter;
import androidx.room.RoomDatabase;

public final class BadgeDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public BadgeDao(ThemifyDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 7);
    }
}

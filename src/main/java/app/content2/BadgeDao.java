package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import app.launcher2.InsertAdapter;
import z6.g0_2;

/**
 * Holds the database and one InsertAdapter built for this DAO with kind 7.
 */
public final class BadgeDao {
    public final g0_2 database;
    public final InsertAdapter insertAdapter;

    public BadgeDao(ThemifyDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 7);
    }
}

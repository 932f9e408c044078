package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

/**
 * Holds only the database and two adapters, and declares no queries.
 */
public final class ThemeDao implements ContentCohortDao {
   public final androidx.room.RoomDatabase database;
   public final app.launcher2.InsertAdapter insertionAdapter;
   public final app.launcher2.UpdateAdapter updateAdapter;

   public ThemeDao(ThemifyDatabase database) {
      this.database = database;
      this.insertionAdapter = new app.launcher2.InsertAdapter(this, database, 8);
      this.updateAdapter = new app.launcher2.UpdateAdapter(this, database, 1);
   }

}

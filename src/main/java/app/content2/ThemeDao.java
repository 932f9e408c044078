package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

/**
 * Holds only the database and two adapters, and declares no queries.
 */
public final class ThemeDao implements AnimationProgress {
   public final z6.g0_2 database;
   public final w7.b_2 insertionAdapter;
   public final w7.x_2 updateAdapter;

   public ThemeDao(ThemifyDatabase database) {
      this.database = database;
      this.insertionAdapter = new w7.b_2(this, database, 8);
      this.updateAdapter = new w7.x_2(this, database, 1);
   }

}

/*
 * Room DAO for the notification_badge table, built on one database, with its adapters and
 * statements created up front from numeric kind codes. findBadge binds a package name and a group
 * id into a two-parameter SELECT. It then runs the query through CoroutinesRoom as a suspending
 * call that a CancellationSignal can cancel.
 */
package app.content2;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import com.cyridex.themify.core.database.ThemifyDatabase;

public final class NotificationBadgeDao implements AdsImpressionDao {
   public final androidx.room.RoomDatabase database;
   public final app.launcher2.InsertAdapter insertionAdapter;
   public final app.launcher2.UpdateAdapter deletionAdapter;
   public final BadgeStatement badgeQuery;
   public final BadgeStatement clearQuery;
   public final BadgeStatement deleteQuery;
   public final BadgeStatement updateQuery;

   public NotificationBadgeDao(ThemifyDatabase database) {
      this.database = database;
      this.insertionAdapter = new app.launcher2.InsertAdapter(this, database, 11);
      this.deletionAdapter = new app.launcher2.UpdateAdapter(this, database, 3);
      this.badgeQuery = new BadgeStatement(database, 0);
      new BadgeStatement(database, 1);
      this.clearQuery = new BadgeStatement(database, 2);
      this.deleteQuery = new BadgeStatement(database, 3);
      this.updateQuery = new BadgeStatement(database, 4);
   }

   /**
    * The package name binds to the first parameter and the group id to the second, which is the
    * reverse of the argument order. A null binds SQL NULL, which an = comparison never matches.
    */
   public final Object findBadge(String groupId, String packageName, kotlin.coroutines.Continuation callback) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n            SELECT * FROM notification_badge\n            WHERE package_name = ?\n            AND group_id = ?\n        ", 2);
      if (packageName == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, packageName);
      }

      if (groupId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupId);
      }

      CancellationSignal signal = new CancellationSignal();
      BadgeQueryTask task = new BadgeQueryTask(this, query, 4);
      // Passing false runs the query outside a transaction. The BadgeQueryTask of kind 4 carries
      // the bound query to run.
      return CoroutinesRoom.execute(this.database, false, signal, task, callback);
   }
}

package app.content2;

import android.os.CancellationSignal;

import com.cyridex.themify.core.database.ThemifyDatabase;

/**
 * Every statement and adapter is built once in the constructor and bound to the same database.
 */
public final class NotificationBadgeDao implements HtmlBannerViewModel {
   public final z6.g0_2 database;
   public final w7.b_2 insertionAdapter;
   public final w7.u_2 deletionAdapter;
   public final BadgeStatement badgeQuery;
   public final BadgeStatement clearQuery;
   public final BadgeStatement deleteQuery;
   public final BadgeStatement updateQuery;

   public NotificationBadgeDao(ThemifyDatabase database) {
      this.database = database;
      this.insertionAdapter = new w7.b_2(this, database, 11);
      this.deletionAdapter = new w7.u_2(this, database, 3);
      this.badgeQuery = new BadgeStatement(database, 0);
      new BadgeStatement(database, 1);
      this.clearQuery = new BadgeStatement(database, 2);
      this.deleteQuery = new BadgeStatement(database, 3);
      this.updateQuery = new BadgeStatement(database, 4);
   }

   public final Object findBadge(String groupId, String packageName, kotlin.coroutines.jvm.internal.ContinuationImpl callback) {
      // Index 1 is package_name and index 2 is group_id, the reverse of the parameter order. A
      // null argument goes through v instead of q.
      z6.n0_2 query = z6.n0_2.d(2, "\n            SELECT * FROM notification_badge\n            WHERE package_name = ?\n            AND group_id = ?\n        ");
      if (packageName == null) {
         query.v(1);
      } else {
         query.q(1, packageName);
      }

      if (groupId == null) {
         query.v(2);
      } else {
         query.q(2, groupId);
      }

      CancellationSignal signal = new CancellationSignal();
      BadgeQueryTask task = new BadgeQueryTask(this, query, 4);
      return w7.f_2.s(this.database, false, signal, task, callback);
   }
}

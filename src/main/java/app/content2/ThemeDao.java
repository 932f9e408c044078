/*
 * Room DAO for available widgets. clear() runs the shared clear statement, and
 * insertItemsWithTransaction() inserts a list of AvailableWidgetEntity. Both are dispatched
 * through MiscUtilKt.executeInTransaction with the caller's continuation, and inside each block
 * the work is also wrapped in its own begin/end transaction on the same database.
 */
package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.launcher2.DeleteRelatedDataQuery;
import app.launcher2.MiscUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import widget2.AvailableWidgetEntity;

public final class ThemeDao implements ContentCohortDao, AvailableWidgetDao {
   public final androidx.room.RoomDatabase database;
   public final app.launcher2.InsertAdapter insertionAdapter;
   public final app.launcher2.UpdateAdapter updateAdapter;
   public final DeleteRelatedDataQuery clearStatement;

   public ThemeDao(ThemifyDatabase database) {
      this.database = database;
      this.insertionAdapter = new app.launcher2.InsertAdapter(this, database, 8);
      this.updateAdapter = new app.launcher2.UpdateAdapter(this, database, 1);
      this.clearStatement = new DeleteRelatedDataQuery(this, database, 1);
   }

   @Override
   public final Object clear(Continuation<? super Unit> continuation) {
      return MiscUtilKt.executeInTransaction(database, () -> {
         // The statement is borrowed from the shared query and handed back in finally, after
         // endTransaction, so it is returned even when executing throws.
         SupportSQLiteStatement statement = clearStatement.acquire();
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
            clearStatement.release(statement);
         }
      }, continuation);
   }

   @Override
   public final Object insertItemsWithTransaction(List<AvailableWidgetEntity> items, Continuation<? super Unit> continuation) {
      return MiscUtilKt.executeInTransaction(database, () -> {
         database.beginTransaction();
         try {
            // The whole list goes in under one transaction. If any item fails,
            // setTransactionSuccessful is skipped and endTransaction rolls back every insert.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
         }
      }, continuation);
   }

}

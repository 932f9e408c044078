/*
 * Writes one PremiumStatusEntity through the owning holder's Room adapters as a Callable task.
 * Kind 0 inserts it. Every other kind binds it into the holder's update-adapter statement and runs
 * that statement as an update or delete. Each path wraps its work in a single transaction on the
 * holder's database and returns Unit.
 */
package app.content2;

import app.premium.PremiumStatusEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContentCategoryDeleter implements Callable {
   public final PremiumStatusEntity item;
   public final ContentStatementHolder owner;
   public final int kind;

   public ContentCategoryDeleter(ContentStatementHolder in, PremiumStatusEntity item, int which) {
      this.owner = in;
      this.item = item;
      this.kind = which;
   }

   public final Unit write() {
      PremiumStatusEntity item = this.item;
      ContentStatementHolder self = this.owner;
      // Kind 0 takes the insert path; any other value, including a negative one, falls to default.
      switch(this.kind) {
      case 0: {
         self.database.beginTransaction();

         try {
            self.insertAdapter.insert(item);
            self.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            self.database.endTransaction();
         }
      }
      default: {
         self.database.beginTransaction();

         try {
            app.launcher2.UpdateAdapter statementAdapter = self.updateAdapter;
            // The statement is borrowed from the adapter and handed back in the inner finally, so
            // it is returned even when binding or executing throws. In that case
            // setTransactionSuccessful is skipped, so endTransaction rolls the work back.
            androidx.sqlite.db.SupportSQLiteStatement statement = statementAdapter.acquire();

            try {
               statementAdapter.bind(statement, item);
               statement.executeUpdateDelete();
            } finally {
               statementAdapter.release(statement);
            }

            self.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            self.database.endTransaction();
         }
      }
      }
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         return write();
      default:
         return write();
      }
   }
}

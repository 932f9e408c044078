/*
 * Runs batch writes for a list against WallpaperContentDaoImpl as a Callable. Kind 0 deletes
 * category rows by name, kinds 1 and 2 insert and return the new row ids, and every other kind
 * runs one of the DAO's update adapters over the list. call() sends kinds 1 and 2 to insert() and
 * all other kinds to execute(). Each path opens and closes its own transaction on the DAO's
 * database.
 */
package app.content2;

import app.wallpaper.details2.SqlPlaceholders;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContentCategoryWriter implements Callable {
   public final List names;
   public final WallpaperContentDaoImpl owner;
   public final int kind;

   public ContentCategoryWriter(WallpaperContentDaoImpl in, List names, int which) {
      this.owner = in;
      this.names = names;
      this.kind = which;
   }

   public final Unit execute() {
      List names = this.names;
      WallpaperContentDaoImpl self = this.owner;
      switch(this.kind) {
      case 0: {
         // The IN list gets one placeholder per name, so three names yield three placeholders
         // bound at indexes 1 to 3.
         StringBuilder builder = new StringBuilder("\n            DELETE FROM wallpaper_content_category\n            WHERE name IN (");
         SqlPlaceholders.appendPlaceholders(names.size(), builder);
         builder.append(")\n        ");
         String query = builder.toString();
         androidx.sqlite.db.SupportSQLiteStatement statement = self.database.compileStatement(query);
         // SQLite bind indexes start at 1. idx advances once per element, nulls included, which
         // keeps each name aligned with its own placeholder.
         int idx = 1;

         String name;
         for (Iterator itemIterator = names.iterator(); itemIterator.hasNext(); ++idx) {
            name = (String)itemIterator.next();
            // A null name is bound as SQL NULL, and a NULL inside IN never matches a row.
            if (name == null) {
               statement.bindNull(idx);
            } else {
               statement.bindString(idx, name);
            }
         }

         // The statement is compiled and bound before the transaction starts; only its execution
         // runs inside the transaction.
         self.database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            self.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            self.database.endTransaction();
         }
      }
      case 3:
         self.database.beginTransaction();

         try {
            // Kind 3 updates through the category adapter. In execute(), every kind other than 0
            // and 3 uses the preview adapter.
            self.categoryUpdateAdapter.handleMultiple(names);
            self.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            self.database.endTransaction();
         }
      default:
         self.database.beginTransaction();

         try {
            self.previewUpdateAdapter.handleMultiple(names);
            self.database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            self.database.endTransaction();
         }
      }
   }

   public final java.util.List insert() {
      List names = this.names;
      WallpaperContentDaoImpl self = this.owner;
      switch(this.kind) {
      // Kind 1 inserts through the category adapter; kind 2, and any other kind that reaches here,
      // inserts through the preview adapter.
      case 1:
         self.database.beginTransaction();

         java.util.List insertedCount;
         try {
            // The ids are captured inside the try but returned only after endTransaction. If the
            // insert throws, no list is returned and the transaction ends without success.
            insertedCount = self.categoryInsertAdapter.insertAndReturnIdsList(names);
            self.database.setTransactionSuccessful();
         } finally {
            self.database.endTransaction();
         }

         return insertedCount;
      default:
         self.database.beginTransaction();

         java.util.List inserted;
         try {
            inserted = self.previewInsertAdapter.insertAndReturnIdsList(names);
            self.database.setTransactionSuccessful();
         } finally {
            self.database.endTransaction();
         }

         return inserted;
      }
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         return execute();
      case 1:
         return insert();
      case 2:
         return insert();
      case 3:
         return execute();
      default:
         return execute();
      }
   }
}

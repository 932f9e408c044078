package app.content2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kinds 0 and 3, and any kind above 3, run execute(). Kinds 1 and 2 run insert(). Kind 0 deletes
 * by name, kind 3 uses categoryUpdate, higher kinds use previewUpdate, kind 1 uses categoryInsert
 * and kind 2 uses previewInsert.
 */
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
         StringBuilder builder = r.h0_2.k("\n            DELETE FROM wallpaper_content_category\n            WHERE name IN (");
         // The placeholder count must equal names.size(), because binding below walks the whole
         // list.
         tn.b_2.h(names.size(), builder);
         builder.append(")\n        ");
         String query = builder.toString();
         d7.i_2 statement = self.database.d(query);
         // Bind indexes start at 1, so names ["a", "b"] bind to 1 and 2. A null name goes through
         // v instead of q.
         int idx = 1;

         String name;
         for (Iterator itemIterator = names.iterator(); itemIterator.hasNext(); ++idx) {
            name = (String)itemIterator.next();
            if (name == null) {
               statement.v(idx);
            } else {
               statement.q(idx, name);
            }
         }

         // The statement is compiled and bound before c(). Only running it and q() sit inside the
         // try, so l() always follows c().
         self.database.c();

         try {
            statement.D();
            self.database.q();
            return Unit.INSTANCE;
         } finally {
            self.database.l();
         }
      }
      case 3:
         self.database.c();

         try {
            self.categoryUpdate.h(names);
            self.database.q();
            return Unit.INSTANCE;
         } finally {
            self.database.l();
         }
      default:
         self.database.c();

         try {
            self.previewUpdate.h(names);
            self.database.q();
            return Unit.INSTANCE;
         } finally {
            self.database.l();
         }
      }
   }

   public final zy.b_2 insert() {
      List names = this.names;
      WallpaperContentDaoImpl self = this.owner;
      switch(this.kind) {
      case 1:
         self.database.c();

         zy.b_2 insertedCount;
         try {
            insertedCount = self.categoryInsert.j(names);
            self.database.q();
         } finally {
            self.database.l();
         }

         return insertedCount;
      default:
         self.database.c();

         zy.b_2 inserted;
         try {
            inserted = self.previewInsert.j(names);
            self.database.q();
         } finally {
            self.database.l();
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

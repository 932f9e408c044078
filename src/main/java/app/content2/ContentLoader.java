/*
 * Reads wallpaper content through Room queries on WallpaperContentDaoImpl, as a Callable whose
 * kind picks the result shape. Kind 0 returns one WallpaperFullContent for the first row, or null.
 * Kinds 1 and 2 return one WallpaperPreviewEntity, or null, through load(). Other kinds return a
 * list of WallpaperFullContent, one per row. The full-content paths run inside a transaction with
 * two cursor passes: the first collects category names as map keys, the DAO's fillPreviews and
 * fillLocalizations receive those maps, and the second pass builds results from them.
 */
package app.content2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import ads.blocker.ComposerDefaults;
import localization2.LocalizationContentEntity;
import content.PremiumStatus;
import app.wallpaper.model.WallpaperCategoryEntity;
import app.wallpaper.model.WallpaperFullContent;
import app.wallpaper.model.WallpaperLocalizationCategoryContent;
import app.wallpaper.model.WallpaperPreviewEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContentLoader implements Callable {
   /**
    * Released in load() for kind 2 and in finalize() for kinds 0, 1 and 3.
    */
   public final androidx.room.RoomSQLiteQuery query;
   public final WallpaperContentDaoImpl database;
   // Selects which query result this task builds.
   public final int kind;

   public ContentLoader(WallpaperContentDaoImpl in, androidx.room.RoomSQLiteQuery query, int which) {
      this.database = in;
      this.query = query;
      this.kind = which;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         // Kind 0 keeps only the first row, yet its first pass still walks every row, so the maps
         // are keyed by every name the cursor holds.
         androidx.room.RoomDatabase roomDatabase = database.database;
         roomDatabase.beginTransaction();

         WallpaperFullContent fullContent;
         try {
            Cursor cursor = DBUtil.query(roomDatabase, query, true);

            WallpaperLocalizationCategoryContent localizationCategory;
            try {
               int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int iconName = CursorUtil.getColumnIndexOrThrow(cursor, "icon_name");
               int position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               // Both maps are keyed by category name. Each key in this map starts with an empty
               // preview list; the localization map starts each key at null.
               androidx.collection.ArrayMap itemsMap = new androidx.collection.ArrayMap();
               androidx.collection.ArrayMap localizationMap = new androidx.collection.ArrayMap();

               String key;
               while(cursor.moveToNext()) {
                  key = cursor.getString(name);
                  // Rows that share a name reuse one list: names a, a, b give two keys, a and b.
                  if (itemsMap.get(key) == null) {
                     itemsMap.put(key, new ArrayList());
                  }

                  key = cursor.getString(name);
                  localizationMap.put(key, null);
               }

               // The first pass left the cursor past the last row. Rewinding to before row 0 lets
               // the later moveToFirst or moveToNext start again from the top.
               cursor.moveToPosition(-1);
               // Both fills run after the key pass and before any result is built. Results read
               // the maps only as these calls leave them.
               database.fillPreviews(itemsMap);
               database.fillLocalizations(localizationMap);
               localizationCategory = null;
               fullContent = null;
               // On an empty cursor this block is skipped and the task returns null.
               if (cursor.moveToFirst()) {
                  // A row whose name, icon_name and position are all NULL gets no category
                  // content, but a WallpaperFullContent is still built for it.
                  if (cursor.isNull(name) && cursor.isNull(iconName) && cursor.isNull(position)) {
                     localizationCategory = null;
                  } else {
                     localizationCategory = new WallpaperLocalizationCategoryContent(cursor.isNull(name) && cursor.isNull(iconName) && cursor.isNull(position) ? null : new WallpaperCategoryEntity(cursor.isNull(name) ? null : cursor.getString(name), cursor.isNull(iconName) ? null : cursor.getString(iconName), cursor.getInt(position)), (LocalizationContentEntity)localizationMap.get(cursor.getString(name)));
                  }

                  key = cursor.getString(name);
                  ArrayList<WallpaperPreviewEntity> previews = (ArrayList)itemsMap.get(key);
                  // A name with no list in the map gets a fresh empty list, so the previews passed
                  // on are never null.
                  if (previews == null) {
                     previews = new ArrayList();
                  }

                  fullContent = new WallpaperFullContent(localizationCategory, previews);
               }

               // The transaction is marked successful only after mapping finishes. If mapping
               // throws, the outer finally ends the transaction without success.
               roomDatabase.setTransactionSuccessful();
            } finally {
               cursor.close();
            }

            return fullContent;
         } finally {
            roomDatabase.endTransaction();
         }
      }
      case 1:
      case 2:
         // Both kinds share load(), which tells them apart again by kind.
         return load();
      default:
         androidx.room.RoomDatabase roomDatabase = database.database;
         roomDatabase.beginTransaction();

         ArrayList result;
         try {
            Cursor cursor = DBUtil.query(roomDatabase, query, true);

            try {
               int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int iconName = CursorUtil.getColumnIndexOrThrow(cursor, "icon_name");
               int position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               androidx.collection.ArrayMap itemsMap = new androidx.collection.ArrayMap();
               androidx.collection.ArrayMap localizationMap = new androidx.collection.ArrayMap();

               String key;
               while(cursor.moveToNext()) {
                  key = cursor.getString(name);
                  if (itemsMap.get(key) == null) {
                     itemsMap.put(key, new ArrayList());
                  }

                  key = cursor.getString(name);
                  localizationMap.put(key, null);
               }

               cursor.moveToPosition(-1);
               database.fillPreviews(itemsMap);
               database.fillLocalizations(localizationMap);
               // Sized to the row count, so an empty cursor returns an empty list rather than
               // null.
               result = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  WallpaperLocalizationCategoryContent localizationCategory = null;
                  // The same all-NULL rule as kind 0 applies: only a row with at least one of
                  // name, icon_name or position set gets a WallpaperLocalizationCategoryContent.
                  if (!cursor.isNull(name) || !cursor.isNull(iconName) || !cursor.isNull(position)) {
                     WallpaperCategoryEntity category = null;
                     if (!cursor.isNull(name) || !cursor.isNull(iconName) || !cursor.isNull(position)) {
                        String name1 = null;
                        if (!cursor.isNull(name)) {
                           name1 = cursor.getString(name);
                        }

                        String icon = null;
                        if (!cursor.isNull(iconName)) {
                           icon = cursor.getString(iconName);
                        }

                        int pos = cursor.getInt(position);
                        category = new WallpaperCategoryEntity(name1, icon, pos);
                     }

                     // The localization is whatever fillLocalizations left under this row's name;
                     // the value is null when nothing was put there.
                     localizationCategory = new WallpaperLocalizationCategoryContent(category, (LocalizationContentEntity)localizationMap.get(cursor.getString(name)));
                  }
                  key = cursor.getString(name);
                  ArrayList<WallpaperPreviewEntity> previews = (ArrayList)itemsMap.get(key);
                  if (previews == null) {
                     previews = new ArrayList();
                  }

                  // Every row adds exactly one element, even a row with no category, so the list
                  // length equals the cursor's row count.
                  result.add(new WallpaperFullContent(localizationCategory, previews));
               }
               roomDatabase.setTransactionSuccessful();
            } finally {
               cursor.close();
            }

            return result;
         } finally {
            roomDatabase.endTransaction();
         }
      }
   }

   /**
    * Maps the first row of the query into a WallpaperPreviewEntity, or returns null for an empty
    * result, without opening a transaction. Kind 1 leaves the query for finalize() to release.
    * Every other kind releases it in the finally block once the cursor is closed.
    */
   public final WallpaperPreviewEntity load() {
      androidx.room.RoomSQLiteQuery statement = this.query;
      WallpaperContentDaoImpl contentDao = this.database;
      switch(this.kind) {
      case 1: {
         Cursor cursor = DBUtil.query(contentDao.database, statement, false);
         try {
            // Each lookup throws if its column is missing, before any row is read; the finally
            // block still closes the cursor.
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryIdx = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int versionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int premiumIdx = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int imageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_name");
            int imagePathIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
            int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            WallpaperPreviewEntity result = null;
            if (cursor.moveToFirst()) {
               String id = cursor.isNull(idx) ? null : cursor.getString(idx);
               String category = cursor.isNull(categoryIdx) ? null : cursor.getString(categoryIdx);
               int version = cursor.getInt(versionIdx);
               String premiumName = cursor.isNull(premiumIdx) ? null : cursor.getString(premiumIdx);
               // The premium column is stored as text and converted to PremiumStatus by
               // ComposerDefaults. A NULL column passes null into that conversion.
               PremiumStatus premium = ComposerDefaults.toPremiumStatus(premiumName);
               String imageName = cursor.isNull(imageNameIdx) ? null : cursor.getString(imageNameIdx);
               String imagePath = cursor.isNull(imagePathIdx) ? null : cursor.getString(imagePathIdx);
               int position = cursor.getInt(positionIdx);
               result = new WallpaperPreviewEntity(id, category, version, premium, imageName, imagePath, position);
            }

            return result;
         } finally {
            cursor.close();
         }
      }
      default:
         Cursor cursor = DBUtil.query(contentDao.database, statement, false);
         try {
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryIdx = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int versionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int premiumIdx = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            int imageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_name");
            int imagePathIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
            int positionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            WallpaperPreviewEntity result = null;
            if (cursor.moveToFirst()) {
               String id = cursor.isNull(idx) ? null : cursor.getString(idx);
               String category = cursor.isNull(categoryIdx) ? null : cursor.getString(categoryIdx);
               int version = cursor.getInt(versionIdx);
               String premiumName = cursor.isNull(premiumIdx) ? null : cursor.getString(premiumIdx);
               PremiumStatus premium = ComposerDefaults.toPremiumStatus(premiumName);
               String imageName = cursor.isNull(imageNameIdx) ? null : cursor.getString(imageNameIdx);
               String imagePath = cursor.isNull(imagePathIdx) ? null : cursor.getString(imagePathIdx);
               int position = cursor.getInt(positionIdx);
               result = new WallpaperPreviewEntity(id, category, version, premium, imageName, imagePath, position);
            }

            return result;
         } finally {
            cursor.close();
            // Because the query is released here, after the cursor is closed, finalize() leaves
            // kind 2 alone.
            statement.release();
         }
      }
   }

   // Kinds that do not release the query after running release it here.
   @Override
   public final void finalize() throws Throwable {
      switch(this.kind) {
      case 0:
      case 1:
      case 3:
         this.query.release();
         return;
      }

      // Kind 2 already released its query in load(). It, like any kind not listed above, only
      // reaches the superclass finalizer.
      super.finalize();
   }
}

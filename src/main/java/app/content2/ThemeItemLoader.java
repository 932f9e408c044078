/*
 * Maps rows of an available-widget query into AvailableWidgetEntity objects, as a Callable run for
 * ThemeDao. Kind 0 returns a list with one entity per row; any other kind returns the entity for
 * the first row, or null when there are no rows. Each row's twelve image columns are grouped into
 * small, medium and large AvailableWidgetBackgroundEmbedded parts inside one
 * AvailableWidgetImageEmbedded. The default branch releases the query after its cursor closes, and
 * finalize() releases it for kind 0. No transaction is opened here.
 */
package app.content2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import widget2.AvailableWidgetBackgroundEmbedded;
import widget2.AvailableWidgetEntity;
import widget2.AvailableWidgetImageEmbedded;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ThemeItemLoader implements Callable {
   /**
    * The query is owned by this task; when it is released depends on kind.
    */
   public final androidx.room.RoomSQLiteQuery query;
   public final ThemeDao database;
   public final int kind;

   public ThemeItemLoader(ThemeDao in, androidx.room.RoomSQLiteQuery query, int which) {
      this.database = in;
      this.query = query;
      this.kind = which;
   }

   @Override
   public final Object call() {
      // Both branches read the same nineteen columns and apply the same null rules. They differ
      // only in how many rows they map and in whether call() releases the query.
      androidx.room.RoomSQLiteQuery statement = this.query;
      ThemeDao self = this.database;
      switch(this.kind) {
      case 0: {
         Cursor cursor = DBUtil.query(self.database, statement, false);
         try {
            // Column indexes are resolved once per query. A missing column throws before any row
            // is read, and the finally block still closes the cursor.
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int labelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int fontNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "font_name");
            int bgColorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
            int fgColorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text_color");
            int textIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int smallBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_background_name");
            int smallBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_background_url");
            int smallPreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_preview_name");
            int smallPreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_preview_url");
            int mediumBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_background_name");
            int mediumBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_background_url");
            int mediumPreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_preview_name");
            int mediumPreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_preview_url");
            int largeBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_background_name");
            int largeBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_background_url");
            int largePreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_preview_name");
            int largePreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_preview_url");
            // Sized to the row count, so an empty result returns an empty list rather than null.
            ArrayList result = new ArrayList(cursor.getCount());

            // Every row adds one entity, including a row whose columns are all NULL, so the list
            // length equals the row count.
            while(cursor.moveToNext()) {
               // Each text column reads as null when its value is SQL NULL, so no field is ever
               // filled with a substitute value.
               String id = cursor.isNull(idx) ? null : cursor.getString(idx);
               String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
               String label = cursor.isNull(labelIdx) ? null : cursor.getString(labelIdx);
               String fontName = cursor.isNull(fontNameIdx) ? null : cursor.getString(fontNameIdx);
               String background = cursor.isNull(bgColorIdx) ? null : cursor.getString(bgColorIdx);
               String color = cursor.isNull(fgColorIdx) ? null : cursor.getString(fgColorIdx);
               String text = cursor.isNull(textIdx) ? null : cursor.getString(textIdx);
               AvailableWidgetImageEmbedded image;
               // The image is built only when at least one of the twelve image columns is set. A
               // row with all twelve NULL gets a null image, not an image of three null parts.
               if (!cursor.isNull(smallBgNameIdx) || !cursor.isNull(smallBgUrlIdx) || !cursor.isNull(smallPreviewNameIdx)
                  || !cursor.isNull(smallPreviewUrlIdx)
                  || !cursor.isNull(mediumBgNameIdx)
                  || !cursor.isNull(mediumBgUrlIdx)
                  || !cursor.isNull(mediumPreviewNameIdx)
                  || !cursor.isNull(mediumPreviewUrlIdx)
                  || !cursor.isNull(largeBgNameIdx)
                  || !cursor.isNull(largeBgUrlIdx)
                  || !cursor.isNull(largePreviewNameIdx)
                  || !cursor.isNull(largePreviewUrlIdx)) {
                  AvailableWidgetBackgroundEmbedded small = null;
                  // Each size exists only when one of its own four columns is set. With only
                  // image_medium_preview_url set, small and large stay null and medium holds just
                  // that preview URL.
                  if (!cursor.isNull(smallBgNameIdx) || !cursor.isNull(smallBgUrlIdx) || !cursor.isNull(smallPreviewNameIdx) || !cursor.isNull(smallPreviewUrlIdx)) {
                     String smallName = null;
                     if (!cursor.isNull(smallBgNameIdx)) {
                        smallName = cursor.getString(smallBgNameIdx);
                     }

                     String smallBackground = null;
                     if (!cursor.isNull(smallBgUrlIdx)) {
                        smallBackground = cursor.getString(smallBgUrlIdx);
                     }

                     String smallPreviewName = null;
                     if (!cursor.isNull(smallPreviewNameIdx)) {
                        smallPreviewName = cursor.getString(smallPreviewNameIdx);
                     }

                     String smallPreview = null;
                     if (!cursor.isNull(smallPreviewUrlIdx)) {
                        smallPreview = cursor.getString(smallPreviewUrlIdx);
                     }

                     // The constructor arguments run background name, background URL, preview
                     // name, preview URL.
                     small = new AvailableWidgetBackgroundEmbedded(smallName, smallBackground, smallPreviewName, smallPreview);
                  }

                  AvailableWidgetBackgroundEmbedded medium = null;
                  if (!cursor.isNull(mediumBgNameIdx)
                     || !cursor.isNull(mediumBgUrlIdx)
                     || !cursor.isNull(mediumPreviewNameIdx)
                     || !cursor.isNull(mediumPreviewUrlIdx)) {
                     // Within a present size, each of the four parts is still null on its own when
                     // its column is NULL.
                     String mediumName = cursor.isNull(mediumBgNameIdx) ? null : cursor.getString(mediumBgNameIdx);
                     String mediumBackground = cursor.isNull(mediumBgUrlIdx) ? null : cursor.getString(mediumBgUrlIdx);
                     String mediumPreviewName = cursor.isNull(mediumPreviewNameIdx) ? null : cursor.getString(mediumPreviewNameIdx);
                     String mediumPreview = cursor.isNull(mediumPreviewUrlIdx) ? null : cursor.getString(mediumPreviewUrlIdx);
                     medium = new AvailableWidgetBackgroundEmbedded(mediumName, mediumBackground, mediumPreviewName,
                             mediumPreview);
                  }

                  AvailableWidgetBackgroundEmbedded large = null;
                  if (!cursor.isNull(largeBgNameIdx)
                     || !cursor.isNull(largeBgUrlIdx)
                     || !cursor.isNull(largePreviewNameIdx)
                     || !cursor.isNull(largePreviewUrlIdx)) {
                     String largeName = cursor.isNull(largeBgNameIdx) ? null : cursor.getString(largeBgNameIdx);
                     String largeBackground = cursor.isNull(largeBgUrlIdx) ? null : cursor.getString(largeBgUrlIdx);
                     String largePreviewName = cursor.isNull(largePreviewNameIdx) ? null : cursor.getString(largePreviewNameIdx);
                     String largePreview = cursor.isNull(largePreviewUrlIdx) ? null : cursor.getString(largePreviewUrlIdx);
                     // Large follows the same four-column rule as small and medium, independent of
                     // the other sizes.
                     large = new AvailableWidgetBackgroundEmbedded(largeName, largeBackground, largePreviewName, largePreview);
                  }

                  // The wrapper exists whenever any size exists; sizes with no set columns remain
                  // null inside it.
                  image = new AvailableWidgetImageEmbedded(small, medium, large);
               } else {
                  image = null;
               }

               // The image goes in second position, after id and before type, label, font name,
               // background color, text color and text.
               result.add(new AvailableWidgetEntity(id, image, type, label, fontName, background, color, text));
            }

            // Returned without releasing the query; for this kind, finalize() does the release.
            return result;
         } finally {
            cursor.close();
         }
      }
      default: {
         Cursor cursor = DBUtil.query(self.database, statement, false);
         try {
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int labelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int fontNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "font_name");
            int bgColorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
            int fgColorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text_color");
            int textIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int smallBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_background_name");
            int smallBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_background_url");
            int smallPreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_preview_name");
            int smallPreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_small_preview_url");
            int mediumBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_background_name");
            int mediumBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_background_url");
            int mediumPreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_preview_name");
            int mediumPreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_medium_preview_url");
            int largeBgNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_background_name");
            int largeBgUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_background_url");
            int largePreviewNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_preview_name");
            int largePreviewUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "image_large_preview_url");
            // Stays null when the cursor has no rows.
            AvailableWidgetEntity result = null;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
               String id = cursor.isNull(idx) ? null : cursor.getString(idx);
               String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
               String label = cursor.isNull(labelIdx) ? null : cursor.getString(labelIdx);
               String fontName = cursor.isNull(fontNameIdx) ? null : cursor.getString(fontNameIdx);
               String background = cursor.isNull(bgColorIdx) ? null : cursor.getString(bgColorIdx);
               String color = cursor.isNull(fgColorIdx) ? null : cursor.getString(fgColorIdx);
               String text = cursor.isNull(textIdx) ? null : cursor.getString(textIdx);
               AvailableWidgetImageEmbedded image;
               // The list branch's rules apply: no image when all twelve columns are NULL, and
               // otherwise each size is null unless one of its own columns is set.
               if (!cursor.isNull(smallBgNameIdx)
                  || !cursor.isNull(smallBgUrlIdx)
                  || !cursor.isNull(smallPreviewNameIdx)
                  || !cursor.isNull(smallPreviewUrlIdx)
                  || !cursor.isNull(mediumBgNameIdx)
                  || !cursor.isNull(mediumBgUrlIdx)
                  || !cursor.isNull(mediumPreviewNameIdx)
                  || !cursor.isNull(mediumPreviewUrlIdx)
                  || !cursor.isNull(largeBgNameIdx)
                  || !cursor.isNull(largeBgUrlIdx)
                  || !cursor.isNull(largePreviewNameIdx)
                  || !cursor.isNull(largePreviewUrlIdx)) {
                  AvailableWidgetBackgroundEmbedded small = null;
                  if (!cursor.isNull(smallBgNameIdx)
                     || !cursor.isNull(smallBgUrlIdx)
                     || !cursor.isNull(smallPreviewNameIdx)
                     || !cursor.isNull(smallPreviewUrlIdx)) {
                     // With only image_small_background_name set, small holds that name and nulls
                     // for the other three parts.
                     String smallName = cursor.isNull(smallBgNameIdx) ? null : cursor.getString(smallBgNameIdx);
                     String smallBackground = cursor.isNull(smallBgUrlIdx) ? null : cursor.getString(smallBgUrlIdx);
                     String smallPreviewName = cursor.isNull(smallPreviewNameIdx) ? null : cursor.getString(smallPreviewNameIdx);
                     String smallPreview = cursor.isNull(smallPreviewUrlIdx) ? null : cursor.getString(smallPreviewUrlIdx);
                     small = new AvailableWidgetBackgroundEmbedded(smallName, smallBackground, smallPreviewName, smallPreview);
                  }

                  AvailableWidgetBackgroundEmbedded medium = null;
                  if (!cursor.isNull(mediumBgNameIdx)
                     || !cursor.isNull(mediumBgUrlIdx)
                     || !cursor.isNull(mediumPreviewNameIdx)
                     || !cursor.isNull(mediumPreviewUrlIdx)) {
                     String mediumName = cursor.isNull(mediumBgNameIdx) ? null : cursor.getString(mediumBgNameIdx);
                     String mediumBackground = cursor.isNull(mediumBgUrlIdx) ? null : cursor.getString(mediumBgUrlIdx);
                     String mediumPreviewName = cursor.isNull(mediumPreviewNameIdx) ? null : cursor.getString(mediumPreviewNameIdx);
                     String mediumPreview = cursor.isNull(mediumPreviewUrlIdx) ? null : cursor.getString(mediumPreviewUrlIdx);
                     medium = new AvailableWidgetBackgroundEmbedded(mediumName, mediumBackground, mediumPreviewName, mediumPreview);
                  }

                  AvailableWidgetBackgroundEmbedded large = null;
                  if (!cursor.isNull(largeBgNameIdx)
                     || !cursor.isNull(largeBgUrlIdx)
                     || !cursor.isNull(largePreviewNameIdx)
                     || !cursor.isNull(largePreviewUrlIdx)) {
                     String largeName = cursor.isNull(largeBgNameIdx) ? null : cursor.getString(largeBgNameIdx);
                     String largeBackground = cursor.isNull(largeBgUrlIdx) ? null : cursor.getString(largeBgUrlIdx);
                     String largePreviewName = cursor.isNull(largePreviewNameIdx) ? null : cursor.getString(largePreviewNameIdx);
                     String largePreview = cursor.isNull(largePreviewUrlIdx) ? null : cursor.getString(largePreviewUrlIdx);
                     large = new AvailableWidgetBackgroundEmbedded(largeName, largeBackground, largePreviewName, largePreview);
                  }

                  image = new AvailableWidgetImageEmbedded(small, medium, large);
               } else {
                  image = null;
               }

               // The same constructor order as the list branch, with the image second.
               result = new AvailableWidgetEntity(id, image, type, label, fontName, background, color, text);
            }

            return result;
         } finally {
            cursor.close();
            // The query is released only after the cursor closes, which is why finalize() skips
            // the release for these kinds.
            statement.release();
         }
      }
      }
   }

   @Override
   public final void finalize() throws Throwable {
      if (this.kind == 0) {
         this.query.release();
      } else {
         super.finalize();
      }
   }
}

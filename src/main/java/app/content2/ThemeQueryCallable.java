/*
 * Reads live wallpaper rows for LiveWallpaperPreviewDao through a RoomSQLiteQuery fixed at
 * construction, with the kind selecting the result shape. Kind 0 returns one
 * LiveWallpaperFullContent for the first category row. Kinds 1 and 2 return one
 * LiveWallpaperPreviewEntity via queryTheme. Any other kind returns a list of
 * LiveWallpaperFullContent, one per row. The category kinds read inside a transaction: they first
 * gather every category name, hand those maps to the DAO's two relationship fetch methods, then
 * build the results from the maps. Whether the query is released after use or in finalize also
 * depends on the kind.
 */
package app.content2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.blocker.ComposerDefaults;

import app.wallpaper2.LiveLocalizationCategoryContent;
import app.wallpaper2.LiveWallpaperCategoryEntity;
import app.wallpaper2.LiveWallpaperFullContent;
import app.wallpaper2.LiveWallpaperPreviewEntity;

import localization2.LocalizationContentEntity;

import androidx.room.util.CursorUtil;

import androidx.collection.ArrayMap;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ThemeQueryCallable implements Callable {
    /**
     * Fixed at construction and read again by queryTheme and finalize, so one instance always
     * takes the same path through all three.
     */
    public final int kind;
    public final RoomSQLiteQuery query;
    public final LiveWallpaperPreviewDao owner;

    public ThemeQueryCallable(LiveWallpaperPreviewDao liveWallpaperPreviewDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = liveWallpaperPreviewDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Maps only the first row of the result to a LiveWallpaperPreviewEntity and returns null when
     * the cursor is empty; further rows are ignored. Text columns are read with an isNull check so
     * NULL stays null, while version and position are read with getInt directly. Both branches
     * close the cursor in finally, but only the default branch, reached for kind 2, also releases
     * the query there; kind 1 leaves that to finalize.
     */
    public final LiveWallpaperPreviewEntity queryTheme() {
        LiveWallpaperPreviewEntity previewEntity = null;
        LiveWallpaperPreviewDao liveWallpaperPreviewDao = this.owner;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (this.kind) {
            case 1:
                Cursor cursor = DBUtil.query(liveWallpaperPreviewDao.database, roomSQLiteQuery, false);
                try {
                    // getColumnIndexOrThrow fails fast if the query does not return one of these
                    // nine columns, before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_name");
                    int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                    int videoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_name");
                    int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        int version = cursor.getInt(versionIndex);
                        String premium = cursor.isNull(premiumIndex) ? null : cursor.getString(premiumIndex);
                        // The getClass call throws if the converter is null; the premium text is
                        // then mapped by the static ComposerDefaults.toPremiumStatus, and a NULL
                        // premium column is passed in as null.
                        liveWallpaperPreviewDao.converter.getClass();
                        previewEntity = new LiveWallpaperPreviewEntity(id, category, version, ComposerDefaults.toPremiumStatus(premium), cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex), cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex), cursor.isNull(videoNameIndex) ? null : cursor.getString(videoNameIndex), cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex), cursor.getInt(positionIndex));
                    }
                    return previewEntity;
                } finally {
                    cursor.close();
                }
            default:
                // Same mapping as kind 1; the only difference is the release in the finally below.
                Cursor cursor2 = DBUtil.query(liveWallpaperPreviewDao.database, roomSQLiteQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "category");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "version");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "premium");
                    int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "image_name");
                    int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "image_path");
                    int videoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "video_name");
                    int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "video_url");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "position");
                    if (cursor2.moveToFirst()) {
                        String id = cursor2.isNull(idIndex) ? null : cursor2.getString(idIndex);
                        String category = cursor2.isNull(categoryIndex) ? null : cursor2.getString(categoryIndex);
                        int version = cursor2.getInt(versionIndex);
                        String premium = cursor2.isNull(premiumIndex) ? null : cursor2.getString(premiumIndex);
                        liveWallpaperPreviewDao.converter.getClass();
                        previewEntity = new LiveWallpaperPreviewEntity(id, category, version, ComposerDefaults.toPremiumStatus(premium), cursor2.isNull(imageNameIndex) ? null : cursor2.getString(imageNameIndex), cursor2.isNull(imagePathIndex) ? null : cursor2.getString(imagePathIndex), cursor2.isNull(videoNameIndex) ? null : cursor2.getString(videoNameIndex), cursor2.isNull(videoUrlIndex) ? null : cursor2.getString(videoUrlIndex), cursor2.getInt(positionIndex));
                    }
                    return previewEntity;
                } finally {
                    cursor2.close();
                    // The query is released only after the cursor is closed, and finalize skips
                    // kind 2 so it is not released a second time.
                    roomSQLiteQuery.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object content;
        LiveLocalizationCategoryContent localizationCategoryContent;
        LiveWallpaperPreviewDao liveWallpaperPreviewDao = this.owner;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = liveWallpaperPreviewDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The cursor is closed in the inner finally before endTransaction runs in the
                    // outer one.
                    Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_name");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        // itemsByName gets one ArrayList per distinct name, and
                        // localizationsByName gets each name as a key with a null value; both maps
                        // are then passed to the DAO's relationship methods.
                        ArrayMap itemsByName = new ArrayMap();
                        ArrayMap localizationsByName = new ArrayMap();
                        // collect the category names so related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(nameIndex);
                            // A name seen on several rows keeps the list created for its first
                            // row, so those rows later share one item list.
                            if (((ArrayList) itemsByName.get(name)) == null) {
                                itemsByName.put(name, new ArrayList());
                            }
                            localizationsByName.put(cursor.getString(nameIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        liveWallpaperPreviewDao.__fetchRelationshipliveWallpaperPreviewAslocalizationContentEntityAsliveWallpaperPreviewItemEntity(itemsByName);
                        liveWallpaperPreviewDao.__fetchRelationshipliveWallpaperPreviewVideoAslocalizationContentEntity(localizationsByName);
                        // Only the first row is turned into a result; an empty cursor gives null,
                        // which is still committed as a successful transaction.
                        if (cursor.moveToFirst()) {
                            // A row whose name, icon name and position are all NULL gets a null
                            // category part but still yields a LiveWallpaperFullContent.
                            if (cursor.isNull(nameIndex) && cursor.isNull(iconNameIndex) && cursor.isNull(positionIndex)) {
                                localizationCategoryContent = null;
                            } else {
                                // Builds the category from name, icon name and position, keeping a
                                // NULL name or icon name as null, and pairs it with the
                                // localization stored in the map under the row's name.
                                LiveWallpaperCategoryEntity wallpaperCategoryEntity = (cursor.isNull(nameIndex) && cursor.isNull(iconNameIndex) && cursor.isNull(positionIndex)) ? null : new LiveWallpaperCategoryEntity(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(positionIndex));
                                LocalizationContentEntity localizationContentEntity = (LocalizationContentEntity) localizationsByName.get(cursor.getString(nameIndex));
                                localizationCategoryContent = new LiveLocalizationCategoryContent(wallpaperCategoryEntity, localizationContentEntity);
                            }
                            // Falls back to an empty list when no list is stored for the name, so
                            // the full content never holds a null item list.
                            ArrayList items = (ArrayList) itemsByName.get(cursor.getString(nameIndex));
                            if (items == null) {
                                items = new ArrayList();
                            }
                            content = new LiveWallpaperFullContent(localizationCategoryContent, items);
                        } else {
                            content = null;
                        }
                        roomDatabase.setTransactionSuccessful();
                        return content;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            // Kinds 1 and 2 skip the transaction and read a single preview row.
            case 1:
                return queryTheme();
            case 2:
                return queryTheme();
            default:
                RoomDatabase roomDatabase2 = liveWallpaperPreviewDao.database;
                roomDatabase2.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(roomDatabase2, roomSQLiteQuery, true);
                    try {
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_name");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        ArrayMap itemsByName = new ArrayMap();
                        ArrayMap localizationsByName = new ArrayMap();
                        // collect the category names so related rows can be loaded in bulk
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(nameIndex);
                            if (((ArrayList) itemsByName.get(name)) == null) {
                                itemsByName.put(name, new ArrayList());
                            }
                            localizationsByName.put(cursor.getString(nameIndex), null);
                        }
                        // Rewinding to -1 lets the moveToNext loop below start again at the first
                        // row; without it the loop would see no rows.
                        cursor.moveToPosition(-1);
                        liveWallpaperPreviewDao.__fetchRelationshipliveWallpaperPreviewAslocalizationContentEntityAsliveWallpaperPreviewItemEntity(itemsByName);
                        liveWallpaperPreviewDao.__fetchRelationshipliveWallpaperPreviewVideoAslocalizationContentEntity(localizationsByName);
                        // Sized by the row count, since every row adds exactly one entry.
                        ArrayList contents = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            LiveLocalizationCategoryContent categoryContent;
                            // Applies the all-NULL rule per row, so one list can mix entries with
                            // and without a category part.
                            if (cursor.isNull(nameIndex) && cursor.isNull(iconNameIndex) && cursor.isNull(positionIndex)) {
                                categoryContent = null;
                            } else {
                                LiveWallpaperCategoryEntity categoryEntity;
                                if (cursor.isNull(nameIndex) && cursor.isNull(iconNameIndex) && cursor.isNull(positionIndex)) {
                                    categoryEntity = null;
                                } else {
                                    categoryEntity = new LiveWallpaperCategoryEntity(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex), cursor.getInt(positionIndex));
                                }
                                categoryContent = new LiveLocalizationCategoryContent(categoryEntity, (LocalizationContentEntity) localizationsByName.get(cursor.getString(nameIndex)));
                            }
                            // Rows sharing a name get the same item list instance from the map.
                            ArrayList items = (ArrayList) itemsByName.get(cursor.getString(nameIndex));
                            if (items == null) {
                                items = new ArrayList();
                            }
                            contents.add(new LiveWallpaperFullContent(categoryContent, items));
                        }
                        // An empty cursor yields an empty list, not null.
                        roomDatabase2.setTransactionSuccessful();
                        return contents;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            case 3:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}

/*
 * Reads theme content for related lookups and owns the write adapters for it. loadPreviews fills
 * per-category preview lists, loadLocalizations fills a key-to-entity map from
 * localization_content, and getPreview looks up a single preview by id and category through a
 * cancellable call. Both loaders change the caller's map in place and split more than 999 keys
 * into chunks handled by recursive calls. The constructor builds the insertion and update adapters
 * with selector 0 for categories and 1 for previews, for use by ContentCategoryTask.
 */
package app.content2;

import androidx.room.util.CursorUtil;
import ads.blocker.ComposerDefaults;
import android.database.Cursor;
import android.os.CancellationSignal;
import app.launcher2.MiscUtilKt;
import app.session.SubscriptionNavigator;
import app.theme4.ThemeContentPreviewEntity;
import app.wallpaper.details2.SqlPlaceholders;
import kotlin.coroutines.Continuation;
import com.cyridex.themify.core.database.ThemifyDatabase;
import content.PremiumStatus;
import localization2.LocalizationContentEntity;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ContentDao2 {
    public final RoomDatabase database;
    public final ComposerDefaults converter = new ComposerDefaults();
    public final ContentInsertAdapter3 __insertionAdapterOfThemeContentCategoryEntity_1;
    public final ContentInsertAdapter3 __insertionAdapterOfThemeContentPreviewEntity_1;
    public final ContentUpdateAdapter3 __updateAdapterOfThemeContentCategoryEntity;
    public final ContentUpdateAdapter3 __updateAdapterOfThemeContentPreviewEntity;

    public ContentDao2(final ThemifyDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfThemeContentCategoryEntity_1 = new ContentInsertAdapter3(this,__db,0);
        this.__insertionAdapterOfThemeContentPreviewEntity_1 = new ContentInsertAdapter3(this,__db,1);
        this.__updateAdapterOfThemeContentCategoryEntity = new ContentUpdateAdapter3(this,__db,0);
        this.__updateAdapterOfThemeContentPreviewEntity = new ContentUpdateAdapter3(this,__db,1);
    }

    /**
     * The caller supplies one list per category key, and each preview row whose category equals a
     * key is appended to that key's list. Keys with no rows keep their lists unchanged.
     */
    public final void loadPreviews(final ArrayMap<String, ArrayList<ThemeContentPreviewEntity>> map) {
        if (map.isEmpty()) {
            return;
        }

        // Large key sets are processed in chunks of 999
        if (map.size() > 999) {
            // The chunk maps hold the caller's own ArrayList objects, so rows appended during a
            // recursive call land directly in the caller's lists and need no copying back. For
            // example, 2500 keys run as chunks of 999, 999 and 502.
            ArrayMap<String, ArrayList<ThemeContentPreviewEntity>> simpleMap = new ArrayMap<>(999);
            int size = map.size();
            int i = 0;
            int i2 = 0;
            while (i2 < size) {
                simpleMap.put(map.keyAt(i2), map.valueAt(i2));
                int i3 = i + 1;
                // i counts the keys in the current chunk; when it reaches 999 the chunk is queried
                // and a fresh map is started.
                if (i3 == 999) {
                    loadPreviews(simpleMap);
                    simpleMap = new ArrayMap<>(999);
                    i = 0;
                } else {
                    i = i3;
                }
                i2++;
            }
            // Queries the final partial chunk. When the size is an exact multiple of 999, i is 0
            // here and nothing is left to query.
            if (i > 0) {
                loadPreviews(simpleMap);
                return;
            }
            return;
        }
        // The column order in this SELECT fixes the positional reads 0 to 8 below; reordering it
        // means changing those indexes too.
        StringBuilder newBuilder = new StringBuilder("SELECT `id`,`category`,`version`,`premium`,`image_name`,`image_path`,`position`,`matched_icon_count`,`universal_icon_count` FROM `content_preview` WHERE `category` IN (");
        int size2 = map.size();
        SqlPlaceholders.appendPlaceholders(size2, newBuilder);
        newBuilder.append(")");
        // The argument count must equal the number of placeholders appended just above.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), size2 + 0);
        // Binds keys in keySet order to placeholders 1 to n; a null key binds NULL, which the IN
        // test never matches.
        Iterator<String> it = map.keySet().iterator();
        int i6 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (next == null) {
                acquire.bindNull(i6);
            } else {
                acquire.bindString(i6, next);
            }
            i6++;
        }
        Cursor queryCursor = SubscriptionNavigator.queryCursor(this.database, acquire, false);
        try {
            // The category column is found by name only to pick the map entry; if it is missing
            // (-1), no rows are collected at all.
            int columnIndex = CursorUtil.getColumnIndex(queryCursor, "category");
            if (columnIndex != -1) {
                while (queryCursor.moveToNext()) {
                    // Rows whose category has no list in the map are skipped.
                    ArrayList<ThemeContentPreviewEntity> arrayList = map.get(queryCursor.getString(columnIndex));
                    if (arrayList != null) {
                        String id = queryCursor.isNull(0) ? null : queryCursor.getString(0);
                        String category = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                        int version = queryCursor.getInt(2);
                        String premiumValue = queryCursor.isNull(3) ? null : queryCursor.getString(3);
                        // premium is stored as text and turned back into a PremiumStatus by the
                        // converter; this reverses the string the insert and update adapters bind.
                        PremiumStatus premium = ComposerDefaults.parsePremiumStatus(premiumValue);
                        String imageName = queryCursor.isNull(4) ? null : queryCursor.getString(4);
                        String imagePath = queryCursor.isNull(5) ? null : queryCursor.getString(5);
                        int position = queryCursor.getInt(6);
                        // The icon counts stay null when their column is NULL, unlike version and
                        // position, which are read with getInt directly.
                        Integer matchedIconCount = queryCursor.isNull(7) ? null : Integer.valueOf(queryCursor.getInt(7));
                        Integer universalIconCount = queryCursor.isNull(8) ? null : Integer.valueOf(queryCursor.getInt(8));
                        arrayList.add(new ThemeContentPreviewEntity(id, category, version, premium, imageName, imagePath, position, matchedIconCount, universalIconCount));
                    }
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    /**
     * The caller maps each localization key to a slot, and each matching row's entity is put into
     * the map under its key, replacing the value that was there. When several rows share a key,
     * the last row read wins.
     */
    public final void loadLocalizations(final ArrayMap<String, LocalizationContentEntity> map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are processed in chunks of 999
        if (map.size() > 999) {
            int size;
            // Unlike loadPreviews, the values here are entities rather than shared lists. Each
            // chunk therefore starts its keys at null and is copied back into map with putAll
            // after the recursive call, so keys with no row end up null in map.
            ArrayMap<String, LocalizationContentEntity> simpleMap = new ArrayMap<>(999);
            size = map.size();
            int i3 = 0;
            int i6 = 0;
            while (i3 < size) {
                simpleMap.put(map.keyAt(i3), null);
                int i7 = i6 + 1;
                if (i7 == 999) {
                    loadLocalizations(simpleMap);
                    map.putAll((Map<? extends String, ? extends LocalizationContentEntity>) simpleMap);
                    simpleMap = new ArrayMap<>(999);
                    i6 = 0;
                } else {
                    i6 = i7;
                }
                i3++;
            }
            // Handles the last partial chunk the same way; for example, 1200 keys leave 201 after
            // the first 999.
            if (i6 > 0) {
                loadLocalizations(simpleMap);
                map.putAll((Map<? extends String, ? extends LocalizationContentEntity>) simpleMap);
            }
            return;
        }
        StringBuilder newBuilder = new StringBuilder("SELECT `key`,`language`,`value` FROM `localization_content` WHERE `key` IN (");
        int size = map.size();
        SqlPlaceholders.appendPlaceholders(size, newBuilder);
        newBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), size + 0);
        Iterator<String> it = map.keySet().iterator();
        int i12 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (next == null) {
                acquire.bindNull(i12);
            } else {
                acquire.bindString(i12, next);
            }
            i12++;
        }
        Cursor queryCursor = SubscriptionNavigator.queryCursor(this.database, acquire, false);
        try {
            // The key column is found by name to match rows to map entries; if it cannot be found,
            // nothing is written.
            int columnIndex = CursorUtil.getColumnIndex(queryCursor, "key");
            if (columnIndex != -1) {
                while (queryCursor.moveToNext()) {
                    String string = queryCursor.getString(columnIndex);
                    // Uses containsKey rather than get because the values can still be null at
                    // this point.
                    if (map.containsKey(string)) {
                        String key = queryCursor.isNull(0) ? null : queryCursor.getString(0);
                        String language = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                        String value = queryCursor.isNull(2) ? null : queryCursor.getString(2);
                        // Stores the entity under the cursor's key string, so only keys already in
                        // the map change value and the map's size stays the same.
                        map.put(string, new LocalizationContentEntity(key, language, value));
                    }
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    /**
     * Binds id to the first placeholder and category to the second; a null argument binds SQL
     * NULL, which an = test never matches.
     */
    public final Object getPreview(final String s, final String s2, final Continuation completion) {
        final String _sql = "\n            SELECT * FROM content_preview\n            WHERE id = ?\n            AND category = ?\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (s == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, s);
        }
        if (s2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, s2);
        }
        // Passes a new CancellationSignal and a WallpaperQueryCallable built with selector 4 to
        // MiscUtilKt.executeWithCancellation, along with the caller's continuation, and returns
        // whatever that call returns.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return MiscUtilKt.executeWithCancellation(database, false, _cancellationSignal, new WallpaperQueryCallable(this,_statement,4), completion);
    }
}

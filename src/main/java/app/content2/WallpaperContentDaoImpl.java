/*
 * Room data access object for wallpaper content categories and previews, plus loaders for related
 * rows. The constructor creates an insert and an update adapter for each of the two tables, all
 * given this DAO, whose converter preview binding uses. fillLocalizations and fillPreviews take a
 * map keyed by localization key or by category and fill it in place from the database: the first
 * replaces values with LocalizationContentEntity objects, the second appends
 * WallpaperPreviewEntity rows to the list stored for each category. Both split maps larger than
 * 999 keys into chunks and recurse.
 */
package app.content2;

import app.wallpaper.details2.SqlPlaceholders;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import ads.blocker.ComposerDefaults;
import app.wallpaper.model.WallpaperPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import content.PremiumStatus;
import localization2.LocalizationContentEntity;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;

public final class WallpaperContentDaoImpl implements ContentDao {
    public final RoomDatabase database;
    public final ContentInsertAdapter categoryInsertAdapter;
    public final ContentInsertAdapter previewInsertAdapter;
    public final ContentUpdateAdapter categoryUpdateAdapter;
    public final ContentUpdateAdapter previewUpdateAdapter;
    /**
     * Converts PremiumStatus to and from the text kept in the premium column.
     */
    public final ComposerDefaults converter = new ComposerDefaults();

    public WallpaperContentDaoImpl(ThemifyDatabase themifyDatabase) {
        this.database = themifyDatabase;
        this.categoryInsertAdapter = new ContentInsertAdapter(this, themifyDatabase, 0);
        this.previewInsertAdapter = new ContentInsertAdapter(this, themifyDatabase, 1);
        this.categoryUpdateAdapter = new ContentUpdateAdapter(this, themifyDatabase, 0);
        this.previewUpdateAdapter = new ContentUpdateAdapter(this, themifyDatabase, 1);
    }

    /**
     * For each key found in localization_content the map value becomes a
     * LocalizationContentEntity; keys with no row keep their previous value. When a key has
     * several rows, for example one per language, each put replaces the previous one, so only the
     * last row read stays.
     */
    public final void fillLocalizations(ArrayMap arrayMap) {
        java.util.Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters, so large maps are fetched in chunks
        if (arrayMap.size() > 999) {
            // Example with 2500 keys: the loop fills chunks of 999 and 999, and the remaining 502
            // go through the i2 > 0 branch; 1000 keys give 999 and 1, while exactly 999 skips
            // chunking.
            ArrayMap arrayMap2 = new ArrayMap(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                arrayMap2.put((String) arrayMap.keyAt(i), null);
                i++;
                if (++i2 == 999) {
                    fillLocalizations(arrayMap2);
                    // The chunk holds its own values, so filled entries are copied back; their
                    // keys already exist in arrayMap, so only values change and the index walk
                    // over keyAt stays valid.
                    arrayMap.putAll((java.util.Map) arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                fillLocalizations(arrayMap2);
                arrayMap.putAll((java.util.Map) arrayMap2);
            }
            return;
        }
        StringBuilder newBuilder = new StringBuilder("SELECT `key`,`language`,`value` FROM `localization_content` WHERE `key` IN (");
        int size = keySet.size();
        SqlPlaceholders.appendPlaceholders(size, newBuilder);
        newBuilder.append(")");
        // The argument count equals the number of placeholders, one per key.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int i3 = 1;
        while (true) {
            Iterator arrayIterator = it;
            if (!arrayIterator.hasNext()) {
                break;
            }
            String str = (String) arrayIterator.next();
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "key");
            // Without a key column no row can be matched, so it returns early; the finally block
            // still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String key = query.getString(columnIndex);
                if (arrayMap.containsKey(key)) {
                    // Columns are read by position in SELECT order: key, language, value.
                    String string = query.isNull(0) ? null : query.getString(0);
                    String string2 = query.isNull(1) ? null : query.getString(1);
                    String str2 = query.isNull(2) ? null : query.getString(2);
                    arrayMap.put(key, new LocalizationContentEntity(string, string2, str2));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends each preview row to the ArrayList stored under its category; rows whose category has
     * no list in the map are dropped, so the caller must place a list under every key it wants
     * filled.
     */
    public final void fillPreviews(ArrayMap arrayMap) {
        java.util.Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters, so large maps are fetched in chunks
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                // The chunk shares the original ArrayList objects, so rows added by the recursive
                // call land in the caller's lists and no copy back is needed, unlike
                // fillLocalizations.
                arrayMap2.put((String) arrayMap.keyAt(i), (ArrayList) arrayMap.valueAt(i));
                i++;
                if (++i2 == 999) {
                    fillPreviews(arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                fillPreviews(arrayMap2);
            }
            return;
        }
        StringBuilder newBuilder = new StringBuilder("SELECT `id`,`category`,`version`,`premium`,`image_name`,`image_path`,`position` FROM `wallpaper_content_preview` WHERE `category` IN (");
        int size = keySet.size();
        SqlPlaceholders.appendPlaceholders(size, newBuilder);
        newBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), size + 0);
        Iterator it2 = keySet.iterator();
        int i3 = 1;
        while (true) {
            Iterator arrayIterator2 = it2;
            if (!arrayIterator2.hasNext()) {
                break;
            }
            String str2 = (String) arrayIterator2.next();
            if (str2 == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str2);
            }
            i3++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "category");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                ArrayList arrayList = (ArrayList) arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    String str;
                    String str3;
                    String string = query.isNull(0) ? null : query.getString(0);
                    if (query.isNull(1)) {
                        str = null;
                    } else {
                        str = query.getString(1);
                    }
                    int i4 = query.getInt(2);
                    String string2 = query.isNull(3) ? null : query.getString(3);
                    this.converter.getClass();
                    // The premium text is turned back into a PremiumStatus by the counterpart of
                    // the conversion used when binding.
                    PremiumStatus premiumFromString = ComposerDefaults.premiumFromString(string2);
                    if (query.isNull(4)) {
                        str3 = null;
                    } else {
                        str3 = query.getString(4);
                    }
                    String string3 = query.isNull(5) ? null : query.getString(5);
                    arrayList.add(new WallpaperPreviewEntity(string, str, i4, premiumFromString, str3, string3, query.getInt(6)));
                }
            }
        } finally {
            query.close();
        }
    }
}

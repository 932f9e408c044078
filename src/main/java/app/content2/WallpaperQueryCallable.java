/*
 * Reads theme content through a ContentDao2 and maps cursor rows to entity objects, with taskId
 * picking the shape. Tasks 0, 3 and other values go to queryCategories, tasks 2 and 4 go to
 * queryPreview, and task 1 builds one ThemeFullContent inside call(). Paths that attach relations
 * read the cursor twice inside a transaction: a first pass keys two maps by category name, the
 * DAO's loadPreviews and loadLocalizations fill them, and a second pass builds each result from
 * its row and its map entries. Tasks 0, 3 and 4 release the query before call() returns; tasks 1,
 * 2 and 5 release it only in finalize.
 */
package app.content2;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.blocker.ComposerDefaults;
import app.session.SubscriptionNavigator;
import app.theme4.ThemeContentCategoryEntity;
import app.theme4.ThemeContentPreviewEntity;
import app.theme4.ThemeFullContent;
import app.theme4.ThemeLocalizationCategoryContent;
import content.PremiumStatus;
import localization2.LocalizationContentEntity;

public final class WallpaperQueryCallable implements Callable {

    /**
     * Selects the route in call() and the branch inside the helper; any value other than 0 to 4
     * takes the default category path.
     */
    public final int taskId;
    public final ContentDao2 repository;
    /**
     * Tasks 0, 3 and 4 release this query at the end of call(), so a second call() on those tasks
     * would run a query already handed back to Room's pool; tasks 1, 2 and 5 keep it until
     * finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public WallpaperQueryCallable(ContentDao2 contentDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.taskId = i;
        this.repository = contentDao2;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns one entry per cursor row, and an empty list for an empty result. For taskId 0 and
     * the default path, each entry is a ThemeFullContent carrying its category, localization and
     * preview list; for task 3, each entry is a bare ThemeContentCategoryEntity.
     */
    public final ArrayList queryCategories() {
        int i = this.taskId;
        ContentDao2 repository = this.repository;
        androidx.room.RoomSQLiteQuery query = this.query;
        switch (i) {
            case 0:
                Cursor queryCursor;
                androidx.collection.ArrayMap map;
                androidx.collection.ArrayMap map2;
                androidx.room.RoomDatabase database2;
                int i2;
                String string;
                ThemeContentCategoryEntity themeContentCategoryEntity;
                String str;
                String str2;
                ThemeLocalizationCategoryContent themeLocalizationCategoryContent;
                // The transaction keeps the main query and the two relation loads on one
                // consistent view of the database.
                database2 = repository.database;
                database2.beginTransaction();
                try {
                    queryCursor = SubscriptionNavigator.queryCursor(database2, query, true);
                    try {
                        // getColumnIndexOrThrow throws if the result lacks the column; the inner
                        // catch then closes the cursor and releases the query, and the outer catch
                        // rolls the transaction back.
                        i2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryCursor, "icon_name");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "position");
                        // map holds one empty list per category name for loadPreviews to fill, and
                        // map2 holds one slot per name, seeded with null, for loadLocalizations.
                        map = new androidx.collection.ArrayMap();
                        map2 = new androidx.collection.ArrayMap();
                        while (queryCursor.moveToNext()) {
                            String string2 = queryCursor.getString(i2);
                            // Rows that share a name share one list. For example, rows named A, B,
                            // A give two map keys but three results, and the first and third
                            // results hold the same list object.
                            if (((ArrayList) map.get(string2)) == null) {
                                map.put(string2, new ArrayList());
                            }
                            map2.put(queryCursor.getString(i2), null);
                        }
                        // Rewinds to before the first row, because the first pass has consumed the
                        // cursor and the second loop must start from the top.
                        queryCursor.moveToPosition(-1);
                        // Both loads must finish before the second pass, which reads their results
                        // back out of the maps.
                        repository.loadPreviews(map);
                        repository.loadLocalizations(map2);
                        // Sized from getCount, so the list has one slot per row, including rows
                        // with repeated names.
                        ArrayList arrayList = new ArrayList(queryCursor.getCount());
                        while (queryCursor.moveToNext()) {
                            // When name, icon_name and position are all NULL there is no category
                            // object, yet the row still yields a ThemeFullContent whose first part
                            // is null.
                            if (queryCursor.isNull(i2) && queryCursor.isNull(columnIndexOrThrow) && queryCursor.isNull(columnIndexOrThrow2)) {
                                themeLocalizationCategoryContent = null;
                            } else {
                                if (queryCursor.isNull(i2) && queryCursor.isNull(columnIndexOrThrow) && queryCursor.isNull(columnIndexOrThrow2)) {
                                    themeContentCategoryEntity = null;
                                } else {
                                    if (!queryCursor.isNull(i2)) {
                                        string = queryCursor.getString(i2);
                                    } else {
                                        string = null;
                                    }
                                    if (queryCursor.isNull(columnIndexOrThrow)) {
                                        str2 = null;
                                    } else {
                                        str2 = queryCursor.getString(columnIndexOrThrow);
                                    }
                                    // position is read with getInt without a NULL check, unlike
                                    // the two strings, which are checked first.
                                    themeContentCategoryEntity = new ThemeContentCategoryEntity(string, str2, queryCursor.getInt(columnIndexOrThrow2));
                                }
                                // Stays null when loadLocalizations left the seeded null in place
                                // for this name.
                                LocalizationContentEntity localizationContentEntity2 = (LocalizationContentEntity) map2.get(queryCursor.getString(i2));
                                themeLocalizationCategoryContent = new ThemeLocalizationCategoryContent(themeContentCategoryEntity, localizationContentEntity2);
                            }
                            ArrayList arrayList2 = (ArrayList) map.get(queryCursor.getString(i2));
                            // Substitutes an empty list when there is no entry, so every
                            // ThemeFullContent gets a non-null list.
                            arrayList2 = arrayList2 == null ? new ArrayList() : arrayList2;
                            arrayList.add(new ThemeFullContent(themeLocalizationCategoryContent, arrayList2));
                        }
                        // Success is marked first, then the cursor is closed and the query
                        // released, and endTransaction commits last.
                        database2.setTransactionSuccessful();
                        queryCursor.close();
                        query.release();
                        database2.endTransaction();
                        return arrayList;
                    } catch (Throwable th) {
                        queryCursor.close();
                        query.release();
                        throw th;
                    }
                } catch (Throwable th2) {
                    database2.endTransaction();
                    throw th2;
                }
            case 3:
                // Task 3 reads plain category rows without a transaction or relation loading; the
                // finally block closes the cursor and releases the query on both the normal and
                // the throwing path.
                Cursor queryCursor2 = SubscriptionNavigator.queryCursor(repository.database, query, false);
                try {
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "icon_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "position");
                    ArrayList arrayList3 = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        String str3 = null;
                        if (queryCursor2.isNull(columnIndexOrThrow3)) {
                            str = null;
                        } else {
                            str = queryCursor2.getString(columnIndexOrThrow3);
                        }
                        if (!queryCursor2.isNull(columnIndexOrThrow4)) {
                            str3 = queryCursor2.getString(columnIndexOrThrow4);
                        }
                        arrayList3.add(new ThemeContentCategoryEntity(str, str3, queryCursor2.getInt(columnIndexOrThrow5)));
                    }
                    return arrayList3;
                } finally {
                    queryCursor2.close();
                    query.release();
                }
            default:
                // Same two-pass path as task 0, except that the query is never released here;
                // finalize releases it for task 5.
                androidx.room.RoomDatabase database3 = repository.database;
                database3.beginTransaction();
                try {
                    queryCursor = SubscriptionNavigator.queryCursor(database3, query, true);
                    try {
                        i2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "icon_name");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "position");
                        map = new androidx.collection.ArrayMap();
                        map2 = new androidx.collection.ArrayMap();
                        while (queryCursor.moveToNext()) {
                            String string3 = queryCursor.getString(i2);
                            if (((ArrayList) map.get(string3)) == null) {
                                map.put(string3, new ArrayList());
                            }
                            map2.put(queryCursor.getString(i2), null);
                        }
                        queryCursor.moveToPosition(-1);
                        repository.loadPreviews(map);
                        repository.loadLocalizations(map2);
                        ArrayList arrayList4 = new ArrayList(queryCursor.getCount());
                        while (queryCursor.moveToNext()) {
                            if (queryCursor.isNull(i2) && queryCursor.isNull(columnIndexOrThrow6) && queryCursor.isNull(columnIndexOrThrow7)) {
                                themeLocalizationCategoryContent = null;
                            } else {
                                if (queryCursor.isNull(i2) && queryCursor.isNull(columnIndexOrThrow6) && queryCursor.isNull(columnIndexOrThrow7)) {
                                    themeContentCategoryEntity = null;
                                } else {
                                    if (!queryCursor.isNull(i2)) {
                                        string = queryCursor.getString(i2);
                                    } else {
                                        string = null;
                                    }
                                    if (queryCursor.isNull(columnIndexOrThrow6)) {
                                        str2 = null;
                                    } else {
                                        str2 = queryCursor.getString(columnIndexOrThrow6);
                                    }
                                    themeContentCategoryEntity = new ThemeContentCategoryEntity(string, str2, queryCursor.getInt(columnIndexOrThrow7));
                                }
                                LocalizationContentEntity localizationContentEntity2 = (LocalizationContentEntity) map2.get(queryCursor.getString(i2));
                                themeLocalizationCategoryContent = new ThemeLocalizationCategoryContent(themeContentCategoryEntity, localizationContentEntity2);
                            }
                            ArrayList arrayList5 = (ArrayList) map.get(queryCursor.getString(i2));
                            arrayList5 = arrayList5 == null ? new ArrayList() : arrayList5;
                            arrayList4.add(new ThemeFullContent(themeLocalizationCategoryContent, arrayList5));
                        }
                        // Unlike task 0, success leaves the query unreleased, and the catch below
                        // closes only the cursor.
                        database3.setTransactionSuccessful();
                        queryCursor.close();
                        database3.endTransaction();
                        return arrayList4;
                    } catch (Throwable th3) {
                        queryCursor.close();
                        throw th3;
                    }
                } catch (Throwable th4) {
                    database3.endTransaction();
                    throw th4;
                }
        }
    }

    /**
     * Reads at most the first row of the result into a ThemeContentPreviewEntity and returns null
     * when the query yields no rows; any further rows are ignored.
     */
    public final ThemeContentPreviewEntity queryPreview() {
        int i = this.taskId;
        ContentDao2 repository = this.repository;
        androidx.room.RoomSQLiteQuery query = this.query;
        switch (i) {
            case 2:
                // No transaction here, because this is a single query with no relation loads.
                Cursor queryCursor = SubscriptionNavigator.queryCursor(repository.database, query, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "category");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "version");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "premium");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "image_name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "image_path");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "position");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "matched_icon_count");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "universal_icon_count");
                    ThemeContentPreviewEntity themeContentPreviewEntity = null;
                    // moveToFirst returns false on an empty result, which leaves the null result
                    // in place.
                    if (queryCursor.moveToFirst()) {
                        String string = queryCursor.isNull(columnIndexOrThrow) ? null : queryCursor.getString(columnIndexOrThrow);
                        String string2 = queryCursor.isNull(columnIndexOrThrow2) ? null : queryCursor.getString(columnIndexOrThrow2);
                        // version and position are read with getInt directly, while the strings
                        // and both icon counts are checked for NULL and stay null when it is
                        // present.
                        int i2 = queryCursor.getInt(columnIndexOrThrow3);
                        String string3 = queryCursor.isNull(columnIndexOrThrow4) ? null : queryCursor.getString(columnIndexOrThrow4);
                        repository.converter.getClass();
                        // The stored premium text, possibly null, goes back through
                        // premiumFromString to a PremiumStatus.
                        PremiumStatus premiumFromString = ComposerDefaults.premiumFromString(string3);
                        String string4 = queryCursor.isNull(columnIndexOrThrow5) ? null : queryCursor.getString(columnIndexOrThrow5);
                        String string5 = queryCursor.isNull(columnIndexOrThrow6) ? null : queryCursor.getString(columnIndexOrThrow6);
                        int i3 = queryCursor.getInt(columnIndexOrThrow7);
                        // The icon counts are boxed, so a NULL column stays distinguishable from
                        // 0.
                        Integer num = queryCursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(queryCursor.getInt(columnIndexOrThrow8));
                        Integer num2 = queryCursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(queryCursor.getInt(columnIndexOrThrow9));
                        themeContentPreviewEntity = new ThemeContentPreviewEntity(string, string2, i2, premiumFromString, string4, string5, i3, num, num2);
                    }
                    return themeContentPreviewEntity;
                } finally {
                    // Task 2 closes only the cursor here; its query is released in finalize.
                    queryCursor.close();
                }
            default:
                Cursor queryCursor2 = SubscriptionNavigator.queryCursor(repository.database, query, false);
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "category");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "version");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "premium");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "image_name");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "image_path");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "position");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "matched_icon_count");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "universal_icon_count");
                    ThemeContentPreviewEntity themeContentPreviewEntity2 = null;
                    if (queryCursor2.moveToFirst()) {
                        String string6 = queryCursor2.isNull(columnIndexOrThrow10) ? null : queryCursor2.getString(columnIndexOrThrow10);
                        String string7 = queryCursor2.isNull(columnIndexOrThrow11) ? null : queryCursor2.getString(columnIndexOrThrow11);
                        int i4 = queryCursor2.getInt(columnIndexOrThrow12);
                        String string8 = queryCursor2.isNull(columnIndexOrThrow13) ? null : queryCursor2.getString(columnIndexOrThrow13);
                        repository.converter.getClass();
                        PremiumStatus premiumFromString2 = ComposerDefaults.premiumFromString(string8);
                        String string9 = queryCursor2.isNull(columnIndexOrThrow14) ? null : queryCursor2.getString(columnIndexOrThrow14);
                        String string10 = queryCursor2.isNull(columnIndexOrThrow15) ? null : queryCursor2.getString(columnIndexOrThrow15);
                        int i5 = queryCursor2.getInt(columnIndexOrThrow16);
                        Integer num3 = queryCursor2.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(queryCursor2.getInt(columnIndexOrThrow17));
                        Integer num4 = queryCursor2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(queryCursor2.getInt(columnIndexOrThrow18));
                        themeContentPreviewEntity2 = new ThemeContentPreviewEntity(string6, string7, i4, premiumFromString2, string9, string10, i5, num3, num4);
                    }
                    return themeContentPreviewEntity2;
                } finally {
                    // Task 4 closes the cursor and also releases the query, on both the normal and
                    // the throwing path.
                    queryCursor2.close();
                    query.release();
                }
        }
    }

    /**
     * Routes by taskId; only task 1 does its own work here, returning the first row's
     * ThemeFullContent, or null when the result is empty.
     */
    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0:
                return queryCategories();
            case 1:
                ContentDao2 repository = this.repository;
                androidx.room.RoomDatabase database = repository.database;
                // Although only the first row is returned, the first pass still registers every
                // row's name, so the relation loads cover all rows.
                database.beginTransaction();
                try {
                    Cursor queryCursor = SubscriptionNavigator.queryCursor(database, query, true);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "icon_name");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "position");
                        androidx.collection.ArrayMap arrayMap = new androidx.collection.ArrayMap();
                        androidx.collection.ArrayMap arrayMap2 = new androidx.collection.ArrayMap();
                        while (queryCursor.moveToNext()) {
                            String string = queryCursor.getString(columnIndexOrThrow);
                            if (((ArrayList) arrayMap.get(string)) == null) {
                                arrayMap.put(string, new ArrayList());
                            }
                            arrayMap2.put(queryCursor.getString(columnIndexOrThrow), null);
                        }
                        queryCursor.moveToPosition(-1);
                        repository.loadPreviews(arrayMap);
                        repository.loadLocalizations(arrayMap2);
                        ThemeFullContent themeFullContent = null;
                        // Only the first row is built. It gets a category wrapper unless name,
                        // icon_name and position are all NULL, and an empty preview list when its
                        // name has no map entry.
                        if (queryCursor.moveToFirst()) {
                            ThemeLocalizationCategoryContent themeLocalizationCategoryContent = !queryCursor.isNull(columnIndexOrThrow) || !queryCursor.isNull(columnIndexOrThrow2) || !queryCursor.isNull(columnIndexOrThrow3) ? new ThemeLocalizationCategoryContent(queryCursor.isNull(columnIndexOrThrow) && queryCursor.isNull(columnIndexOrThrow2) && queryCursor.isNull(columnIndexOrThrow3) ? null : new ThemeContentCategoryEntity(queryCursor.isNull(columnIndexOrThrow) ? null : queryCursor.getString(columnIndexOrThrow), queryCursor.isNull(columnIndexOrThrow2) ? null : queryCursor.getString(columnIndexOrThrow2), queryCursor.getInt(columnIndexOrThrow3)), (LocalizationContentEntity) arrayMap2.get(queryCursor.getString(columnIndexOrThrow))) : null;
                            ArrayList arrayList = (ArrayList) arrayMap.get(queryCursor.getString(columnIndexOrThrow));
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                                themeFullContent = new ThemeFullContent(themeLocalizationCategoryContent, arrayList);
                            } else {
                                themeFullContent = new ThemeFullContent(themeLocalizationCategoryContent, arrayList);
                            }
                        }
                        // On success, the transaction ends before the finally closes the cursor.
                        // On a throw, the finally closes the cursor and the catch then ends the
                        // transaction without the success mark.
                        database.setTransactionSuccessful();
                        database.endTransaction();
                        return themeFullContent;
                    } finally {
                        queryCursor.close();
                    }
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            case 2:
                return queryPreview();
            case 3:
                return queryCategories();
            case 4:
                return queryPreview();
            default:
                return queryCategories();
        }
    }

    /**
     * finalize runs only when the garbage collector reclaims this object, so the release for tasks
     * 1, 2 and 5 has no fixed time.
     */
    @Override
    public final void finalize() throws Throwable {
        // Tasks 1, 2 and 5 keep the query after call() and release it only here.
        switch (this.taskId) {
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            // Tasks 0, 3 and 4 have already released the query in call(); here they only defer to
            // Object.finalize.
            default:
                super.finalize();
                return;
        }
    }
}

/*
 * Runs a Room query held by the task against NotificationBadgeDao's database and turns cursor rows
 * into badge objects. call dispatches on kind: kinds 0, 1 and 3 go to queryBadges, which returns a
 * list, and kind 2 and every other kind go to queryBadge, which returns the first row or null.
 * Inside each method, kind decides how columns are read and whether the query is released right
 * after reading. Kinds 0 to 2 release the query only in finalize, while the remaining kinds
 * release it while reading and leave finalize to the superclass.
 */
package app.content2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import notification.badge.NotificationBadgeEntity;
import notification.badge.NotificationBadgeWithCount;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class BadgeQueryTask implements Callable {
    public final int kind;
    public final RoomSQLiteQuery query;
    public final NotificationBadgeDao dao;

    public BadgeQueryTask(NotificationBadgeDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.query = query;
        this.dao = dao;
    }

    /**
     * Reads every row into a list sized to the cursor's row count; an empty result gives an empty
     * list, never null. Kind 0 and the default branch look up columns by name, while kind 1 reads
     * fixed positions, so its query must return package name, entry path, group id and count in
     * that order.
     */
    public final ArrayList queryBadges() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        NotificationBadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    ArrayList list;
                    try {
                        // Each lookup throws if the result lacks that column, before any row is
                        // read; the finally still closes the cursor.
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int entryPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_path");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // SQL NULL text becomes Java null instead of being read with
                            // getString.
                            String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                            String entryPath = cursor.isNull(entryPathIndex) ? null : cursor.getString(entryPathIndex);
                            String groupId = cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex);
                            int count = cursor.getInt(countIndex);
                            list.add(new NotificationBadgeEntity(packageName, entryPath, groupId, count));
                        }
                    } finally {
                        // Closing in finally frees the cursor even when a column lookup or a row
                        // read throws.
                        cursor.close();
                    }
                    return list;
                }
            case 1:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Positional reads: column 0 is the package name, 1 the entry path, 2
                            // the group id and 3 the count.
                            String packageName = cursor.isNull(0) ? null : cursor.getString(0);
                            String entryPath = cursor.isNull(1) ? null : cursor.getString(1);
                            String groupId = cursor.isNull(2) ? null : cursor.getString(2);
                            int count = cursor.getInt(3);
                            list.add(new NotificationBadgeWithCount(packageName, entryPath, groupId, count));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    // Reached only by kind 3 through call, since kinds 0 and 1 have their own
                    // cases and other kinds go to queryBadge.
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    ArrayList list;
                    try {
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int entryPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_path");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                            String entryPath = cursor.isNull(entryPathIndex) ? null : cursor.getString(entryPathIndex);
                            String groupId = cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex);
                            int count = cursor.getInt(countIndex);
                            list.add(new NotificationBadgeEntity(packageName, entryPath, groupId, count));
                        }
                    } finally {
                        cursor.close();
                        // This branch releases the query right after reading, on success and on
                        // failure, rather than leaving it to finalize.
                        query.release();
                    }
                    return list;
                }
        }
    }

    /**
     * Returns the first row as a NotificationBadgeEntity, or null when the result is empty; any
     * further rows are ignored. Both branches read columns by name and differ only in that the
     * default branch releases the query in finally.
     */
    public final NotificationBadgeEntity queryBadge() {
        int kind = this.kind;
        String nullString = null;
        NotificationBadgeEntity badge = null;
        RoomSQLiteQuery query = this.query;
        NotificationBadgeDao dao = this.dao;
        switch (kind) {
            case 2:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    try {
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int entryPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_path");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                        // moveToFirst returns false on an empty cursor, which leaves badge null.
                        if (cursor.moveToFirst()) {
                            String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                            String entryPath = cursor.isNull(entryPathIndex) ? null : cursor.getString(entryPathIndex);
                            String groupId = !cursor.isNull(groupIdIndex) ? cursor.getString(groupIdIndex) : nullString;
                            int count = cursor.getInt(countIndex);
                            badge = new NotificationBadgeEntity(packageName, entryPath, groupId, count);
                        }
                    } finally {
                        cursor.close();
                    }
                    return badge;
                }
            // Reached by every kind except 2 when called through call, that is kind 4 and above or
            // a negative kind.
            default:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    try {
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int entryPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_path");
                        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                        if (cursor.moveToFirst()) {
                            String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                            String entryPath = cursor.isNull(entryPathIndex) ? null : cursor.getString(entryPathIndex);
                            String groupId = !cursor.isNull(groupIdIndex) ? cursor.getString(groupIdIndex) : nullString;
                            int count = cursor.getInt(countIndex);
                            badge = new NotificationBadgeEntity(packageName, entryPath, groupId, count);
                        }
                    } finally {
                        cursor.close();
                        // As in queryBadges' default branch, the query is released here on every
                        // path, so finalize does not release it for these kinds.
                        query.release();
                    }
                    return badge;
                }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return queryBadges();
            case 1:
                return queryBadges();
            case 2:
                return queryBadge();
            case 3:
                return queryBadges();
            default:
                return queryBadge();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

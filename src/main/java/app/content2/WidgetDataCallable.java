/*
 * Runs a prepared Room query on the ScreenCellBatchDao's database and maps rows holding unique_id,
 * widget_id, data and type into WidgetOnScreenDataEntity objects. Variant 0 returns a list of
 * every row and releases the query when done; variant 1 returns only the first row, or null if
 * there is none, and leaves the query acquired so it stays usable for later calls until finalize
 * releases it.
 */
package app.content2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import widget2.WidgetOnScreenDataEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WidgetDataCallable implements Callable {
    // 0 loads all rows, 1 loads the first row only
    public final int variant;
    public final ScreenCellBatchDao dao;
    public final RoomSQLiteQuery query;

    public WidgetDataCallable(ScreenCellBatchDao screenCellBatchDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = screenCellBatchDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String str;
        String str2;
        String str3;
        switch (this.variant) {
            case 0:
                Cursor query = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Column indexes are looked up by name, so the query may select the columns in
                    // any order; a missing column throws IllegalArgumentException instead of
                    // yielding -1.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unique_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "widget_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "data");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Sized from getCount so the list does not grow while rows are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each of the four columns may be NULL and is then passed as null to the
                        // entity.
                        String str4 = null;
                        if (query.isNull(columnIndexOrThrow)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            str2 = null;
                        } else {
                            str2 = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            str3 = null;
                        } else {
                            str3 = query.getString(columnIndexOrThrow3);
                        }
                        if (!query.isNull(columnIndexOrThrow4)) {
                            str4 = query.getString(columnIndexOrThrow4);
                        }
                        arrayList.add(new WidgetOnScreenDataEntity(str, str2, str3, str4));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Releasing here returns the query to Room's shared pool after a single call,
                    // together with closing the cursor.
                    this.query.release();
                }
            default:
                Cursor query2 = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "unique_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "widget_id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "data");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                    // An empty result yields null; the finally block still closes the cursor.
                    if (!query2.moveToFirst()) {
                        return null;
                    }
                    String str5 = null;
                    String string = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                    String string2 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
                    String string3 = query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7);
                    if (!query2.isNull(columnIndexOrThrow8)) {
                        str5 = query2.getString(columnIndexOrThrow8);
                    }
                    return new WidgetOnScreenDataEntity(string, string2, string3, str5);
                } finally {
                    // Only the cursor is closed here; the query itself is released in finalize.
                    query2.close();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

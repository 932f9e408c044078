/*
 * Runs a Room query held by the task against BadgeDao's database. Kind 0 reads a single double
 * from the first column of the first row, giving 0.0 when the result is empty. Every other kind
 * maps each row to an AdsImpressionEntity, with columns found by name. Both branches close the
 * cursor, and the query itself is released only in finalize, for every kind.
 */
package app.content2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.impression.AdsImpressionEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class LoadAdRevenueTask implements Callable {
    public final int kind;
    public final BadgeDao dao;
    public final RoomSQLiteQuery query;

    public LoadAdRevenueTask(BadgeDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        BadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    try {
                        // Example: a result whose first row holds 2.5 yields 2.5, and a result
                        // with no rows yields 0.0; the moveToFirst check covers only an empty
                        // result, not a NULL value.
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0);
                    } finally {
                        // The finally closes the cursor after the return value is computed and
                        // before it reaches the caller.
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false);
                    ArrayList list;
                    try {
                        // Each lookup throws if the result lacks its column, before any row is
                        // read, and the finally still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int unitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_name");
                        int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                        int revenueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revenue");
                        int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                        int placementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placement_id");
                        int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                        // An empty result gives an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // id and revenue are read as numbers without a null check, while the
                            // five text columns turn SQL NULL into Java null.
                            long id = cursor.getLong(idIndex);
                            String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
                            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                            double revenue = cursor.getDouble(revenueIndex);
                            String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                            String placementId = cursor.isNull(placementIdIndex) ? null : cursor.getString(placementIdIndex);
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            list.add(new AdsImpressionEntity(id, unitName, format, revenue, currency, placementId, source));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}

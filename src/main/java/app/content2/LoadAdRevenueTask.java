package app.content2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.impression.AdsImpressionEntity;
import app.splash.a_2;
import app.session.i_2;
import z6.n0_2;

/**
 * Reads ad impression data through BadgeDao's database. Kind 0 returns a single Double, and any
 * other kind returns a list of AdsImpressionEntity.
 */
public final class LoadAdRevenueTask implements Callable {
    public final int kind;
    public final BadgeDao dao;
    public final n0_2 query;

    public LoadAdRevenueTask(BadgeDao dao, n0_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        n0_2 query = this.query;
        BadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    Cursor cursor = i_2.Z(dao.database, query, false);
                    try {
                        // Only column 0 of the first row is read. An empty result gives 0.0 rather
                        // than null, and extra rows are ignored.
                        return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0);
                    } finally {
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = i_2.Z(dao.database, query, false);
                    ArrayList list;
                    try {
                        // Column indexes are computed once from the names, before the row loop,
                        // not per row.
                        int idIndex = a_2.D(cursor, "id");
                        int unitNameIndex = a_2.D(cursor, "unit_name");
                        int formatIndex = a_2.D(cursor, "format");
                        int revenueIndex = a_2.D(cursor, "revenue");
                        int currencyIndex = a_2.D(cursor, "currency");
                        int placementIdIndex = a_2.D(cursor, "placement_id");
                        int sourceIndex = a_2.D(cursor, "source");
                        // The list is sized to the row count. An empty cursor returns an empty
                        // list, not null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // The text columns may be null and are checked with isNull. id and
                            // revenue are read as primitives.
                            String unitName = cursor.isNull(unitNameIndex) ? null : cursor.getString(unitNameIndex);
                            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                            double revenue = cursor.getDouble(revenueIndex);
                            String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                            String placementId = cursor.isNull(placementIdIndex) ? null : cursor.getString(placementIdIndex);
                            String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            list.add(new AdsImpressionEntity(id, unitName, format, revenue, currency, placementId, source));
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * call() never releases the query for either kind. That release happens only here, when the
     * task is collected.
     */
    @Override
    public final void finalize() {
        int kind = this.kind;
        n0_2 query = this.query;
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

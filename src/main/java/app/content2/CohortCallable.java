/*
 * Runs one of three content_cohort writes through a ScreenCellDao, chosen by variant, each inside
 * its own Room transaction. Variant 0 inserts the list through the DAO's insert adapter and
 * returns the generated ids; variant 1 passes the list to the update adapter; any other value
 * deletes the rows whose type matches a list element. call() handles the insert itself and sends
 * the other two variants to runTransaction, which returns Unit.
 */
package app.content2;

import app.wallpaper.details2.SqlPlaceholders;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class CohortCallable implements Callable {
    // 0 inserts cohorts, 1 applies the adapter to them, other values delete cohorts by type
    public final int variant;
    public final ScreenCellDao dao;
    public final List list;

    public CohortCallable(ScreenCellDao screenCellDao, List list, int i) {
        this.variant = i;
        this.dao = screenCellDao;
        this.list = list;
    }

    /**
     * Both branches begin a transaction, mark it successful, then end it in finally, so an
     * exception skips the success mark and the write is rolled back instead of committed.
     */
    public final Unit runTransaction() {
        int i = this.variant;
        Object obj = this.list;
        ScreenCellDao screenCellDao = this.dao;
        switch (i) {
            case 1:
                RoomDatabase roomDatabase = screenCellDao.database;
                roomDatabase.beginTransaction();
                try {
                    screenCellDao.updateAdapter.handleMultiple((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                // The IN list gets one placeholder per list element; for example a list of two
                // types gives two placeholders, which the loop below binds at indexes 1 and 2.
                StringBuilder builder = new StringBuilder("\n            DELETE FROM content_cohort\n            WHERE type IN (");
                SqlPlaceholders.appendPlaceholders(((List) obj).size(), builder);
                builder.append(")\n        ");
                String sb = builder.toString();
                SupportSQLiteStatement compileStatement = screenCellDao.database.compileStatement(sb);
                int i2 = 1;
                for (String str : (List<String>) obj) {
                    // A null element binds SQL NULL, and since type IN (NULL) never compares true,
                    // that element matches no row.
                    if (str == null) {
                        compileStatement.bindNull(i2);
                    } else {
                        compileStatement.bindString(i2, str);
                    }
                    i2++;
                }
                RoomDatabase roomDatabase2 = screenCellDao.database;
                roomDatabase2.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                ScreenCellDao screenCellDao = this.dao;
                RoomDatabase roomDatabase = screenCellDao.database;
                roomDatabase.beginTransaction();
                try {
                    java.util.List handleMultiple = screenCellDao.insertAdapter.insertAndReturnIdsList((List) this.list);
                    roomDatabase.setTransactionSuccessful();
                    return handleMultiple;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                return runTransaction();
            default:
                return runTransaction();
        }
    }
}

/*
 * Callable that runs one shared two-argument statement from NotificationBadgeDao inside a
 * transaction and returns Unit. Kind 0 takes dao.badgeQuery, and every other kind takes
 * dao.clearQuery. Both bind the package name to placeholder 1 and the group id to placeholder 2.
 * The statement is acquired from its SharedSQLiteStatement pool and released back to it on every
 * path, after the transaction has ended.
 */
package app.content2;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class BadgeUpdateTask implements Callable {
    public final int kind;
    public final NotificationBadgeDao dao;
    public final String packageName;
    public final String groupId;

    public BadgeUpdateTask(NotificationBadgeDao dao, String packageName, String groupId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.packageName = packageName;
        this.groupId = groupId;
    }

    /**
     * The two branches differ only in which pool they draw from; the affected-row count from
     * executeUpdateDelete is discarded, so a statement that matches no rows still returns Unit.
     */
    public final Unit execute() {
        int kind = this.kind;
        String groupId = this.groupId;
        String packageName = this.packageName;
        NotificationBadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    SharedSQLiteStatement pool = dao.badgeQuery;
                    SupportSQLiteStatement statement = pool.acquire();
                    // A null argument is bound with bindNull because bindString does not accept
                    // null.
                    if (packageName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, packageName);
                    }
                    if (groupId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, groupId);
                    }
                    // Binding happens before beginTransaction, so only the statement's execution
                    // is inside the transaction.
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // The statement runs inside try. database.endTransaction() and pool.release(statement)
                        // therefore run even when it throws, and database.setTransactionSuccessful() is reached only on
                        // success.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        // The statement goes back to the pool only after database.endTransaction(), on success
                        // and on failure.
                        pool.release(statement);
                    }
                }
            default:
                {
                    // Every kind other than 0 uses clearQuery, with the same bindings and
                    // transaction handling as kind 0.
                    SharedSQLiteStatement pool = dao.clearQuery;
                    SupportSQLiteStatement statement = pool.acquire();
                    if (packageName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, packageName);
                    }
                    if (groupId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, groupId);
                    }
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the transaction back.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        // Releasing after endTransaction matches kind 0, so the pool gets the
                        // statement back on success and failure alike.
                        pool.release(statement);
                    }
                }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}

/*
 * Each call performs one write in its own transaction: it acquires a statement from the DAO's
 * adapter, binds the entity through that adapter, runs the statement and releases it. The
 * transaction is marked successful only after the write and the release complete. endTransaction
 * sits in the outer finally, so a throw during acquiring, binding or executing rolls the
 * transaction back.
 */
package app.content2;

import java.util.concurrent.Callable;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import notification.badge.NotificationBadgeEntity;
import androidx.room.RoomDatabase;

/**
 * Writes one NotificationBadgeEntity. Kind 0 uses insertionAdapter and returns statement.executeInsert() as a
 * long; any other kind uses deletionAdapter and returns Unit.
 */
public final class BadgeWriteTask implements Callable {
    public final int kind;
    public final NotificationBadgeEntity badge;
    public final NotificationBadgeDao dao;

    public BadgeWriteTask(NotificationBadgeDao dao, NotificationBadgeEntity badge, int kind) {
        this.kind = kind;
        this.badge = badge;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        NotificationBadgeEntity badge = this.badge;
        NotificationBadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    // The transaction begins before the statement is acquired, so the inner
                    // finally releases the statement while the transaction is still open.
                    database.beginTransaction();
                    try {
                        InsertAdapter insertAdapter = dao.insertionAdapter;
                        SupportSQLiteStatement statement = insertAdapter.acquire();
                        long rowId;
                        try {
                            insertAdapter.bind(statement, badge);
                            // executeInsert returns the row id of the inserted row.
                            rowId = statement.executeInsert();
                        } finally {
                            insertAdapter.release(statement);
                        }
                        database.setTransactionSuccessful();
                        // rowId is boxed to Long here because call returns Object.
                        return rowId;
                    } finally {
                        database.endTransaction();
                    }
                }
            default:
                {
                    // Any kind other than 0 takes this branch, including negative kinds.
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        UpdateAdapter updateAdapter = dao.deletionAdapter;
                        SupportSQLiteStatement statement = updateAdapter.acquire();
                        try {
                            updateAdapter.bind(statement, badge);
                            // The affected-row count is discarded, so a statement that affects no
                            // rows still ends in Unit and a committed transaction.
                            statement.executeUpdateDelete();
                        } finally {
                            // The statement is returned to the adapter before database.setTransactionSuccessful() or
                            // database.endTransaction() runs, on every path.
                            updateAdapter.release(statement);
                        }
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
        }
    }
}

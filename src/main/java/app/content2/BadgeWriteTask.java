package app.content2;

import java.util.concurrent.Callable;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;
import database.i_2;
import kotlin.Unit;
import notification.badge.NotificationBadgeEntity;
import z6.g0_2;

/**
 * Writes one NotificationBadgeEntity. Kind 0 uses insertionAdapter and returns statement.I() as a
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
                    g0_2 database = dao.database;
                    database.c();
                    try {
                        InsertAdapter insertAdapter = dao.insertionAdapter;
                        i_2 statement = insertAdapter.c();
                        long rowId;
                        try {
                            insertAdapter.g(statement, badge);
                            rowId = statement.I();
                        } finally {
                            insertAdapter.f(statement);
                        }
                        // Reached only when the write did not throw.
                        database.q();
                        return rowId;
                    } finally {
                        database.l();
                    }
                }
            default:
                {
                    g0_2 database = dao.database;
                    database.c();
                    try {
                        UpdateAdapter updateAdapter = dao.deletionAdapter;
                        i_2 statement = updateAdapter.c();
                        try {
                            updateAdapter.g(statement, badge);
                            statement.D();
                        } finally {
                            // The statement is returned to the adapter before database.q() or
                            // database.l() runs, on every path.
                            updateAdapter.f(statement);
                        }
                        database.q();
                        return Unit.a;
                    } finally {
                        database.l();
                    }
                }
        }
    }
}

package app.content2;

import java.util.concurrent.Callable;

import database.i_2;
import k.d_2;
import kotlin.Unit;
import z6.g0_2;

/**
 * Runs one write statement for a package and group. Kind 0 uses dao.badgeQuery and every other
 * kind uses dao.clearQuery.
 */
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

    public final Unit execute() {
        int kind = this.kind;
        String groupId = this.groupId;
        String packageName = this.packageName;
        NotificationBadgeDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    d_2 pool = dao.badgeQuery;
                    i_2 statement = pool.c();
                    // A null packageName and a null groupId each take their own path. Parameter 1
                    // is always the package and parameter 2 the group.
                    if (packageName == null) {
                        statement.v(1);
                    } else {
                        statement.q(1, packageName);
                    }
                    if (groupId == null) {
                        statement.v(2);
                    } else {
                        statement.q(2, groupId);
                    }
                    g0_2 database = dao.database;
                    database.c();
                    try {
                        // The statement runs inside try. database.l() and pool.f(statement)
                        // therefore run even when it throws, and database.q() is reached only on
                        // success.
                        statement.D();
                        database.q();
                        return Unit.a;
                    } finally {
                        database.l();
                        // The statement goes back to the pool only after database.l(), on success
                        // and on failure.
                        pool.f(statement);
                    }
                }
            default:
                {
                    d_2 pool = dao.clearQuery;
                    i_2 statement = pool.c();
                    if (packageName == null) {
                        statement.v(1);
                    } else {
                        statement.q(1, packageName);
                    }
                    if (groupId == null) {
                        statement.v(2);
                    } else {
                        statement.q(2, groupId);
                    }
                    g0_2 database = dao.database;
                    database.c();
                    try {
                        statement.D();
                        database.q();
                        return Unit.a;
                    } finally {
                        database.l();
                        pool.f(statement);
                    }
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches give the same result, because execute() does its own switch on kind.
        switch (kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}

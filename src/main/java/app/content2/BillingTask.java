/*
 * Deletes rows from Room-managed tables, one delete per task, choosing the table and the binding
 * scheme by kind. call() forwards kinds 0 to 5 to runStatement(), which casts first to the
 * matching DAO, prepares a statement, binds second and third, and executes it inside a transaction
 * on that DAO's database. Kinds 0, 2, 3 and 4 build SQL text whose placeholder count follows list
 * sizes. Kinds 1 and 5 reuse a pooled two-argument statement that is released after use.
 */
package app.content2;

import android.os.RemoteException;

import app.wallpaper.details2.SqlPlaceholders;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one job chosen by kind: kinds 0 to 5 run a database statement (the Play Billing calls R8
 * merged in as kinds 6 and up are the library's own). The meaning of first, second and third depends on kind. Fields set for a different kind
 * fail their casts with ClassCastException.
 */
public final class BillingTask implements Callable {
    /**
     * Selects the branch in both switches; in runStatement() any value other than 0 to 4 takes the
     * default branch, which is how kind 5 is served.
     */
    public final int kind;
    /**
     * The DAO whose database runs the statement, cast per kind to LiveWallpaperPreviewDao (0),
     * ThemeDaoImpl (1, 2), ContentDao2 (3), WallpaperContentDaoImpl (4) or ScreenCellBatchDao (5).
     */
    public final Object first;
    /**
     * The id list for kinds 0, 2, 3 and 4, or the second bound key for kinds 1 and 5.
     */
    public final Object third;
    /**
     * The category string for kinds 0, 3 and 4, the activity-name list for kind 2, or the first
     * bound key for kinds 1 and 5.
     */
    public final Object second;

    /**
     * third is typed List here, which fits the id lists that kinds 0 and 2 to 4 read from it;
     * kinds 1 and 5 cast third to String instead. Note the argument order differs from the other
     * constructor, where kind comes last.
     */
    public BillingTask(int kind, Object first, Object second, List third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * For kinds 1 and 5, first is the DAO and second and third the two keys of the row to delete.
     */
    public BillingTask(Object first, String second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch binds its arguments and executes once, and database.endTransaction() sits in a finally, so
     * it runs even when execute() throws. q() runs only after a successful execute().
     */
    public final Unit runStatement() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    // Kind 0 assembles the SQL around a variable number of markers;
                    // appendPlaceholders must write exactly size of them, because the loop below
                    // binds indexes 1 to size and the category goes at size + 1.
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM live_wallpaper_content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    LiveWallpaperPreviewDao dao = (LiveWallpaperPreviewDao) first;
                    // The statement comes from dao.database.compileStatement(sql) on each call rather than from a
                    // pool, since the SQL text varies with ids.size(). Nothing is released
                    // afterwards.
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    // Each element is cast to String as it is read, so a list holding another type
                    // fails with ClassCastException part-way through binding, before any
                    // transaction is opened.
                    for (String id : (List<String>) ids) {
                        // A null id binds NULL, which never matches inside an IN list under SQL
                        // comparison rules, so it deletes nothing by itself.
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    // Example: ids [a, b, c] produce three markers bound at 1, 2 and 3, and the
                    // category binds at 4; an empty list puts the category at 1.
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    // A null category binds NULL, and category = NULL is never true, so the whole
                    // delete removes no rows in that case.
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    // If setTransactionSuccessful() is not reached because execute() threw,
                    // endTransaction() rolls the delete back instead of committing it.
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((LiveWallpaperPreviewDao) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 1:
                {
                    // Kind 1 uses ThemeDaoImpl's pooled clearTableStatement, whose SQL is fixed
                    // with two parameters, so no text is built here.
                    ThemeDaoImpl dao = (ThemeDaoImpl) first;
                    SharedSQLiteStatement pool = dao.clearTableStatement;
                    SharedSQLiteStatement releasePool = dao.clearTableStatement;
                    // acquire() hands out the shared statement, or a fresh one when it is already
                    // in use; the release() in the finally returns it whatever execute() does.
                    SupportSQLiteStatement statement = pool.acquire();
                    String firstArg = (String) second;
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, firstArg);
                    }
                    String secondArg = (String) third;
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, secondArg);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ThemeDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        // Release follows endTransaction(), so the statement stays held until the
                        // transaction is closed; without it the pooled statement would stay marked
                        // as in use.
                        releasePool.release(statement);
                    }
                }
            case 2:
                {
                    // Kind 2 has two IN lists: ids take markers 1 to size and activity names
                    // follow straight after, so both counts must match what appendPlaceholders
                    // writes.
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM screen_cell\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    builder.append(")\n            AND activity_name IN (");
                    List activityNames = (List) second;
                    SqlPlaceholders.appendPlaceholders(activityNames.size(), builder);
                    String sql = builder.append(")\n        ").toString();
                    ThemeDaoImpl dao = (ThemeDaoImpl) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    // Example: ids [a, b] and names [x, y, z] bind a at 1, b at 2, then x at 3, y
                    // at 4 and z at 5, five markers in all.
                    int nameIndex = size + 1;
                    for (String activityName : (List<String>) activityNames) {
                        if (activityName == null) {
                            statement.bindNull(nameIndex);
                        } else {
                            statement.bindString(nameIndex, activityName);
                        }
                        nameIndex++;
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ThemeDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 3:
                {
                    // Kind 3 follows kind 0 step for step, but deletes from content_preview
                    // through ContentDao2's database.
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    ContentDao2 dao = (ContentDao2) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ContentDao2) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 4:
                {
                    // Kind 4 has the same shape again, on wallpaper_content_preview through
                    // WallpaperContentDaoImpl.
                    StringBuilder builder = new StringBuilder("\n            DELETE FROM wallpaper_content_preview\n            WHERE id IN (");
                    List ids = (List) third;
                    int size = ids.size();
                    SqlPlaceholders.appendPlaceholders(size, builder);
                    String sql = builder.append(")\n            AND category = ?\n        ").toString();
                    WallpaperContentDaoImpl dao = (WallpaperContentDaoImpl) first;
                    SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                    int index = 1;
                    for (String id : (List<String>) ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    int categoryIndex = size + 1;
                    String category = (String) second;
                    if (category == null) {
                        statement.bindNull(categoryIndex);
                    } else {
                        statement.bindString(categoryIndex, category);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((WallpaperContentDaoImpl) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            // Reached for kind 5 from call(), and for any kind outside 0 to 4 if runStatement() is
            // called directly; it casts first to ScreenCellBatchDao and binds two String keys into
            // its pooled deleteAdapter.
            default:
                {
                    ScreenCellBatchDao dao = (ScreenCellBatchDao) first;
                    SharedSQLiteStatement pool = dao.deleteAdapter;
                    SharedSQLiteStatement releasePool = dao.deleteAdapter;
                    SupportSQLiteStatement statement = pool.acquire();
                    String firstArg = (String) second;
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, firstArg);
                    }
                    String secondArg = (String) third;
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, secondArg);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.execute();
                        ((ScreenCellBatchDao) first).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        // As in kind 1, the statement goes back to deleteAdapter after the
                        // transaction ends, on success or failure.
                        releasePool.release(statement);
                    }
                }
        }
    }

    /**
     * Kinds 0 to 5 return Unit from runStatement; any other kind returns null.
     */
    @Override
    public final Object call() throws RemoteException {
        int kind = this.kind;
        String debugMessage = "";
        // Only kinds 0 to 5 reach runStatement(); for any other kind no statement runs and no
        // database is touched.
        switch (kind) {
            case 0:
                return runStatement();
            case 1:
                return runStatement();
            case 2:
                return runStatement();
            case 3:
                return runStatement();
            case 4:
                return runStatement();
            case 5:
                return runStatement();
        }
        return null;
    }
}

/*
 * Runs one write against the live wallpaper tables as a Callable, with the task chosen by taskId.
 * Task 0 deletes category rows whose name is in the list, and tasks 1 and 2 insert the list
 * through one of two insertion adapters and return the ids from insertAndReturnIdsList. Task 3
 * updates the list through the update adapter, and any other value deletes it through the delete
 * adapter. call() routes 0, 3 and other values to runDelete and routes 1 and 2 to runLoad; each
 * branch wraps its write in its own transaction on the DAO's database.
 */
package app.content2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.wallpaper.details2.SqlPlaceholders;

public final class WallpaperDeleteCallable implements Callable {

    /**
     * Chooses both the method that call() runs and the branch inside it; through call(), runDelete
     * never sees 1 or 2.
     */
    public final int taskId;
    public final LiveWallpaperPreviewDao repository;
    /**
     * Names to delete for task 0; for every other task, the entities handed to the adapters.
     */
    public final List ids;

    public WallpaperDeleteCallable(LiveWallpaperPreviewDao liveWallpaperPreviewDao, List list, int i) {
        this.taskId = i;
        this.repository = liveWallpaperPreviewDao;
        this.ids = list;
    }

    /**
     * Every branch pairs database.beginTransaction() with database.endTransaction() on both the normal and the throwing path,
     * and calls q() only after the write has returned.
     */
    public final Unit runDelete() {
        int i = this.taskId;
        LiveWallpaperPreviewDao repository = this.repository;
        List ids = this.ids;
        switch (i) {
            case 0:
                StringBuilder newBuilder = new StringBuilder("\n            DELETE FROM live_wallpaper_content_category\n            WHERE name IN (");
                // One placeholder per list element is appended inside IN ( ), so the bind loop
                // below must fill exactly ids.size() parameters; for two names, parameters 1 and 2
                // are bound.
                SqlPlaceholders.appendPlaceholders(ids.size(), newBuilder);
                newBuilder.append(")\n");
                newBuilder.append("        ");
                String sb = newBuilder.toString();
                androidx.room.RoomDatabase database;
                androidx.sqlite.db.SupportSQLiteStatement compileStatement;
                Iterator it;
                // SQLite parameter indexes start at 1.
                int i2 = 1;
                database = repository.database;
                compileStatement = database.compileStatement(sb);
                it = ids.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // A null element binds NULL, which an IN test never matches, so that element
                    // deletes nothing.
                    if (str == null) {
                        compileStatement.bindNull(i2);
                    } else {
                        compileStatement.bindString(i2, str);
                    }
                    i2++;
                }
                // The statement is compiled and bound before the transaction starts; only its
                // execution runs inside the transaction.
                database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // After setTransactionSuccessful, endTransaction commits. On a throw, the
                    // catch ends the transaction without that mark, so the delete is rolled back
                    // and the exception rethrown.
                    database.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            case 3:
                androidx.room.RoomDatabase database2 = repository.database;
                database2.beginTransaction();
                try {
                    // handleMultiple applies the adapter's statement to each entity in the list
                    // inside this one transaction, so a failure part way through undoes the
                    // earlier rows.
                    repository.__updateAdapterOfLiveWallpaperPreviewEntity.handleMultiple(ids);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    database2.endTransaction();
                    throw th2;
                }
            default:
                androidx.room.RoomDatabase database3 = repository.database;
                database3.beginTransaction();
                try {
                    repository.__deleteAdapterOfLiveWallpaperPreviewEntity.handleMultiple(ids);
                    database3.setTransactionSuccessful();
                    database3.endTransaction();
                    return Unit.INSTANCE;
                } catch (Throwable th3) {
                    database3.endTransaction();
                    throw th3;
                }
        }
    }

    public final java.util.List runLoad() {
        int i = this.taskId;
        List ids = this.ids;
        LiveWallpaperPreviewDao repository = this.repository;
        switch (i) {
            case 1:
                androidx.room.RoomDatabase database = repository.database;
                database.beginTransaction();
                try {
                    // Returns one row id per inserted entity; the list is handed back only after
                    // the transaction is marked successful and ended.
                    java.util.List insertAndGetIds = repository.__insertAdapterOfLiveWallpaperPreviewEntity.insertAndReturnIdsList(ids);
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return insertAndGetIds;
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            default:
                androidx.room.RoomDatabase database2 = repository.database;
                database2.beginTransaction();
                try {
                    // Same as task 1, but through the second insertion adapter.
                    java.util.List insertAndGetIds2 = repository.__insertionAdapterOfLiveWallpaperPreviewEntity_1.insertAndReturnIdsList(ids);
                    database2.setTransactionSuccessful();
                    database2.endTransaction();
                    return insertAndGetIds2;
                } catch (Throwable th2) {
                    database2.endTransaction();
                    throw th2;
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0:
                return runDelete();
            case 1:
            case 2:
                return runLoad();
            case 3:
                return runDelete();
            default:
                return runDelete();
        }
    }
}

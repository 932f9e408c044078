package app.content2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.ui.compose3.ComposeUtils;
import app.wallpaper.details2.SqlPlaceholders;

/**
 * One callable for several write jobs on LiveWallpaperPreviewDao, chosen by taskId: 0 deletes
 * categories by name, 1 and 2 go through runLoad, 3 writes through updateAdapter, and any other
 * value writes through deleteAdapter.
 */
public final class WallpaperDeleteCallable implements Callable {

    public final int taskId;
    public final LiveWallpaperPreviewDao repository;
    public final List ids;

    public WallpaperDeleteCallable(LiveWallpaperPreviewDao liveWallpaperPreviewDao, List list, int i) {
        this.taskId = i;
        this.repository = liveWallpaperPreviewDao;
        this.ids = list;
    }

    /**
     * Every branch pairs database.c() with database.l() on both the normal and the throwing path,
     * and calls q() only after the write has returned.
     */
    public final Unit runDelete() {
        int i = this.taskId;
        LiveWallpaperPreviewDao repository = this.repository;
        List ids = this.ids;
        switch (i) {
            case 0:
                StringBuilder newBuilder = ComposeUtils.newBuilder("\n            DELETE FROM live_wallpaper_content_category\n            WHERE name IN (");
                // The loop below binds exactly ids.size() values at indexes 1 to size, so the
                // placeholder count must equal ids.size(). For three names it binds indexes 1, 2
                // and 3.
                SqlPlaceholders.appendPlaceholders(ids.size(), newBuilder);
                newBuilder.append(")\n");
                newBuilder.append("        ");
                String sb = newBuilder.toString();
                z6.g0_2 database;
                d7.i_2 compileStatement;
                Iterator it;
                // Statement bind indexes start at 1, not 0.
                int i2 = 1;
                database = repository.database;
                compileStatement = database.d(sb);
                it = ids.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // A null name is bound as SQL NULL, which never matches inside an IN list, so
                    // it deletes no row.
                    if (str == null) {
                        compileStatement.v(i2);
                    } else {
                        compileStatement.q(i2, str);
                    }
                    i2++;
                }
                database.c();
                try {
                    compileStatement.D();
                    database.q();
                    database.l();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    database.l();
                    throw th;
                }
            case 3:
                z6.g0_2 database2 = repository.database;
                database2.c();
                try {
                    repository.updateAdapter.h(ids);
                    database2.q();
                    database2.l();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    database2.l();
                    throw th2;
                }
            default:
                z6.g0_2 database3 = repository.database;
                database3.c();
                try {
                    repository.deleteAdapter.h(ids);
                    database3.q();
                    database3.l();
                    return Unit.INSTANCE;
                } catch (Throwable th3) {
                    database3.l();
                    throw th3;
                }
        }
    }

    /**
     * Task 1 writes through insertAdapter and every other task reaching here (task 2 from call())
     * through upsertAdapter. The adapter's result is returned unchanged.
     */
    public final zy.b_2 runLoad() {
        int i = this.taskId;
        List ids = this.ids;
        LiveWallpaperPreviewDao repository = this.repository;
        switch (i) {
            case 1:
                z6.g0_2 database = repository.database;
                database.c();
                try {
                    zy.b_2 insertAndGetIds = repository.insertAdapter.j(ids);
                    database.q();
                    database.l();
                    return insertAndGetIds;
                } catch (Throwable th) {
                    database.l();
                    throw th;
                }
            default:
                z6.g0_2 database2 = repository.database;
                database2.c();
                try {
                    zy.b_2 insertAndGetIds2 = repository.upsertAdapter.j(ids);
                    database2.q();
                    database2.l();
                    return insertAndGetIds2;
                } catch (Throwable th2) {
                    database2.l();
                    throw th2;
                }
        }
    }

    @Override
    public final Object call() {
        // Tasks 1 and 2 return the adapter result from runLoad; all other tasks return Unit.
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

/*
 * Runs one of five batch writes on the content_category and content_preview tables as a Callable,
 * chosen by classId. The values map as follows: 0 deletes categories by name, 1 inserts categories
 * and 2 inserts previews (both returning the insert ids), 3 updates categories, and any other
 * value updates previews. call() sends the inserts to executeForResult() and the rest to
 * execute(). Every branch uses the database and adapters owned by the shared ContentDao2 and wraps
 * its work in one transaction, ending it in finally so a thrown failure rolls the batch back.
 */
package app.content2;

import app.wallpaper.details2.SqlPlaceholders;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.List;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContentCategoryTask implements Callable {
    // Selects which operation call() runs
    public final int classId;
    public final ContentDao2 dao;
    /**
     * Holds name strings for the delete and entity objects for the inserts and updates; the
     * elements are cast only when used, not when the task is built.
     */
    public final List items;

    public ContentCategoryTask(ContentDao2 contentDao2, List list, int classId) {
        this.classId = classId;
        this.dao = contentDao2;
        this.items = list;
    }

    public final Unit execute() {
        switch (this.classId) {
            case 0: {
                // Adds one placeholder per item, so the bound values below must number exactly
                // items.size(); for example, three names give three placeholders bound at indexes
                // 1 to 3.
                StringBuilder newBuilder = new StringBuilder("\n            DELETE FROM content_category\n            WHERE name IN (");
                SqlPlaceholders.appendPlaceholders(this.items.size(), newBuilder);
                newBuilder.append(")\n        ");
                SupportSQLiteStatement compileStatement = this.dao.database.compileStatement(newBuilder.toString());
                int i = 1;
                // The loop casts each element to String, so a non-String element throws
                // ClassCastException before the transaction begins.
                for (String str : (List<String>) this.items) {
                    // A null name is bound as SQL NULL, and an IN test never matches NULL, so a
                    // null entry deletes nothing.
                    if (str == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindString(i, str);
                    }
                    i++;
                }
                RoomDatabase database = this.dao.database;
                // The statement runs only inside the transaction; if executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                // delete back.
                database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 3: {
                RoomDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    // The adapter binds and runs one UPDATE per entity, and all of them commit
                    // together.
                    this.dao.__updateAdapterOfThemeContentCategoryEntity.handleMultiple(this.items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = this.dao.database;
                database.beginTransaction();
                try {
                    this.dao.__updateAdapterOfThemeContentPreviewEntity.handleMultiple(this.items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    public final List executeForResult() {
        switch (this.classId) {
            case 1: {
                RoomDatabase database = this.dao.database;
                database.beginTransaction();
                List result;
                try {
                    // The id list is assigned inside the try but returned after finally, so it is
                    // handed out only after endTransaction has run.
                    result = this.dao.__insertionAdapterOfThemeContentCategoryEntity_1.insertAndReturnIdsList(this.items);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            default: {
                RoomDatabase database = this.dao.database;
                database.beginTransaction();
                List result;
                try {
                    result = this.dao.__insertionAdapterOfThemeContentPreviewEntity_1.insertAndReturnIdsList(this.items);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Case 2 reaches the preview-insert default branch of executeForResult. Case 3 and every
        // unlisted value reach execute(), where 3 updates categories and the rest update previews.
        switch (this.classId) {
            case 0:
                return execute();
            case 1:
                return executeForResult();
            case 2:
                return executeForResult();
            case 3:
                return execute();
            default:
                return execute();
        }
    }
}

/*
 * Runs one of three batch writes on localization content as a Callable, chosen by classId. With 0
 * it inserts the items through the dao's insertAdapter and returns the resulting id list, with 1
 * it passes them to the dao's deleteAdapter, and with any other value it deletes the
 * localization_content rows whose key is in the list. Every branch runs in one transaction on the
 * dao's database and ends it in finally, so a thrown failure rolls the write back.
 */
package app.content2;

import app.wallpaper.details2.SqlPlaceholders;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.List;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LocalizationTask implements Callable {

    // Selects which operation call() runs
    public final int classId;
    public final LocalizationDao dao;
    /**
     * Holds entities for classId 0 and 1 and key strings otherwise; keys are cast to String one at
     * a time during binding.
     */
    public final List items;

    public LocalizationTask(LocalizationDao dao, List arraylist, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.items = arraylist;
    }

    public final Unit execute() {
        switch (classId) {
            case 1 -> {
                LocalizationDao dao = this.dao;
                RoomDatabase roomdatabase4 = dao.database;
                roomdatabase4.beginTransaction();
                try {
                    // The adapter applies its statement once per item, and the whole batch commits
                    // together.
                    dao.deleteAdapter.handleMultiple(items);
                    roomdatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomdatabase4.endTransaction();
                }
            }
            default -> {
                // Quotes the key column as an identifier and adds one placeholder per list
                // element; for example, two keys give two placeholders bound at 1 and 2.
                StringBuilder stringbuilder = new StringBuilder("\n            DELETE FROM localization_content\n            WHERE \"key\" IN (");
                SqlPlaceholders.appendPlaceholders(items.size(), stringbuilder);
                stringbuilder.append(")\n        ");
                SupportSQLiteStatement sqlitestatement = dao.database.compileStatement(stringbuilder.toString());
                int i = 1;
                for (final Object obj : items) {
                    // A null key binds NULL and deletes nothing, since IN never matches NULL.
                    if (obj == null) {
                        sqlitestatement.bindNull(i);
                    } else {
                        // A non-String element fails here with ClassCastException before any
                        // transaction starts.
                        sqlitestatement.bindString(i, (String) obj);
                    }
                    i++;
                }
                LocalizationDao dao = this.dao;
                RoomDatabase roomdatabase2 = dao.database;
                roomdatabase2.beginTransaction();
                try {
                    sqlitestatement.executeUpdateDelete();
                    roomdatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomdatabase2.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0 -> {
                LocalizationDao dao = this.dao;
                RoomDatabase roomdatabase = dao.database;
                roomdatabase.beginTransaction();
                List localizationcontentinsertadapter;
                try {
                    // The ids are kept in a local so they are returned only after endTransaction
                    // has run.
                    localizationcontentinsertadapter = dao.insertAdapter.insertAndReturnIdsList(items);
                    roomdatabase.setTransactionSuccessful();
                } finally {
                    roomdatabase.endTransaction();
                }
                return localizationcontentinsertadapter;
            }
            case 1 -> {
                return execute();
            }
            default -> {
                return execute();
            }
        }
    }
}

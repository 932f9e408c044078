package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;

import app.launcher2.InsertAdapter;
import app.launcher2.UpdateAdapter;

import androidx.room.RoomDatabase;

/**
 * The adapters and statements are all built from the one database passed in, and that database is
 * also kept as the field the callables read.
 */
public final class ThemeDaoImpl implements CellDao {
    public final ComposerDefaults converter = new ComposerDefaults();
    public final DeleteScreenCellStatement clearTableStatement;
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteScreenCellStatement deleteAllStatement;
    public final UpdateAdapter updateAdapter;

    public ThemeDaoImpl(ThemifyDatabase themifyDatabase) {
        this.database = themifyDatabase;
        this.insertAdapter = new InsertAdapter(this, themifyDatabase, 13);
        this.updateAdapter = new UpdateAdapter(this, themifyDatabase, 5);
        // These two statements differ only in the selector passed, 0 and 1.
        this.clearTableStatement = new DeleteScreenCellStatement(themifyDatabase, 0);
        this.deleteAllStatement = new DeleteScreenCellStatement(themifyDatabase, 1);
        new DeleteScreenCellStatement(themifyDatabase, 2);
    }
}

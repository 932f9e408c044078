/*
 * Turns the rows of a Room query on screen cells into entity objects, and the kind fixed at
 * construction picks how the cursor is read. call() is the entry point: kinds 0–3 and 5–7 go
 * through query(), kind 4 reads a single cell, kind 8 reads a list by column name, and any other
 * kind reads a list by column position with a notification count. The query() paths and kind 4
 * release the statement in a finally block, while kinds 8 and 9 leave that to finalize(). Every
 * path closes its cursor before returning, even when mapping throws.
 */
package app.content2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.blocker.ComposerDefaults;
import app.grid.model.CellType;
import app.grid2.CellWithNotification;
import app.grid2.ScreenCellEntity;
import app.session.SubscriptionNavigator;
import androidx.room.util.CursorUtil;

/**
 * Implements Callable as a raw type, so call() returns Object. Callers cast the result to a list
 * or to a single ScreenCellEntity according to the kind they constructed.
 */
public final class ScreenCellLoader
        implements Callable {

    /**
     * Chooses the read path in call() and query(), and decides in finalize() whether the statement
     * is released there. It never changes after construction.
     */
    public final int kind;
    /**
     * The SQL and its arguments come from the caller, and the loader only runs and releases it.
     * The columns it selects must therefore match what the chosen kind reads.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database the cursor runs on and the converter that is null-checked before each
     * type mapping.
     */
    public final ThemeDaoImpl owner;

    /**
     * Only stores its arguments. Nothing is queried until call() runs.
     */
    public ScreenCellLoader(ThemeDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        owner = dao;
        statement = query;
    }

    // Reads all cells by column name; the query is released in finalize()
    private ArrayList readEntries() {
        ThemeDaoImpl dao = owner;
        RoomDatabase database = dao.database;
        RoomSQLiteQuery statement = this.statement;
        // Opens the cursor. If this throws, no cursor exists yet and the finally block below is
        // never entered.
        Cursor cursor = SubscriptionNavigator.query(database, statement, false);
        ArrayList cells;
        try {
            // All twelve indices are resolved by name before any row is read. A result missing one
            // of these columns therefore throws here, and the column order in the SQL does not
            // matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
            int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
            int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
            int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
            int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
            int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
            // The list is sized to the row count up front. Zero rows give an empty list, never
            // null.
            cells = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Starts as null and is set below only when icon_path holds a value.
                String iconPath = null;
                // Each text column is null-checked first, so an SQL NULL becomes a Java null
                // instead of a getString call on a null cell.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                String type;
                if (cursor.isNull(typeIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeIndex);
                }
                // Throws a NullPointerException here if the owner's converter is null, before the
                // type string is mapped.
                dao.converter.getClass();
                // The type string, null included, goes to toCellType, and the entity keeps the
                // resulting CellType rather than the raw text.
                CellType cellType = ComposerDefaults.toCellType(type);
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                if (!cursor.isNull(iconPathIndex)) {
                    iconPath = cursor.getString(iconPathIndex);
                }
                // Unlike the text columns, the integer columns have no null check, so these fields
                // are never null.
                int spanX = cursor.getInt(spanXIndex);
                int spanY = cursor.getInt(spanYIndex);
                int page = cursor.getInt(pageIndex);
                int xGrid = cursor.getInt(xGridIndex);
                int yGrid = cursor.getInt(yGridIndex);
                // Any nonzero stored value counts as true. Stored 1 or 2 gives true, and only 0
                // gives false.
                boolean isSystem = cursor.getInt(isSystemIndex) != 0;
                // Arguments follow the order of the columns read above. Swapping two of the same
                // type, such as spanX and spanY, would still compile but would place cells
                // wrongly.
                cells.add(new ScreenCellEntity(
                        id,
                        activityName,
                        cellType,
                        label,
                        data,
                        iconPath,
                        spanX,
                        spanY,
                        page,
                        xGrid,
                        yGrid,
                        isSystem
                ));
            }
        } finally {
            // Only the cursor is closed here. Unlike the query() cases, this method leaves the
            // statement acquired.
            cursor.close();
        }
        // Holds one entity per row in cursor order.
        return cells;
    }

    // Reads cells by column position; the query is released in finalize()
    private ArrayList readEntriesByIndex() {
        // No column indices are looked up on this path. It relies on the SELECT returning its
        // columns in a fixed order, positions 0 through 12.
        ThemeDaoImpl dao = this.owner;
        RoomDatabase database = dao.database;
        RoomSQLiteQuery statement = this.statement;
        Cursor cursor = SubscriptionNavigator.query(database, statement, false);
        ArrayList cells;
        try {
            // Pre-sized like readEntries, so an empty result yields an empty list.
            cells = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Stays null unless position 12 holds a value, which keeps a missing count
                // distinct from a count of zero.
                Integer notificationCount = null;
                String id;
                // Position 0 is the id, 1 the activity name and 2 the type, and each is
                // null-checked before it is read.
                if (cursor.isNull(0)) {
                    id = null;
                } else {
                    id = cursor.getString(0);
                }
                String activityName;
                if (cursor.isNull(1)) {
                    activityName = null;
                } else {
                    activityName = cursor.getString(1);
                }
                String type;
                if (cursor.isNull(2)) {
                    type = null;
                } else {
                    type = cursor.getString(2);
                }
                // The same converter null check as readEntries, repeated for every row.
                dao.converter.getClass();
                CellType cellType = ComposerDefaults.toCellType(type);
                String label;
                // Positions 3, 4 and 5 carry the label, data and icon path, each null-safe.
                if (cursor.isNull(3)) {
                    label = null;
                } else {
                    label = cursor.getString(3);
                }
                String data;
                if (cursor.isNull(4)) {
                    data = null;
                } else {
                    data = cursor.getString(4);
                }
                String iconPath;
                if (cursor.isNull(5)) {
                    iconPath = null;
                } else {
                    iconPath = cursor.getString(5);
                }
                // Positions 6 to 10 are span x, span y, page and the two grid coordinates, in that
                // order.
                int spanX = cursor.getInt(6);
                int spanY = cursor.getInt(7);
                int page = cursor.getInt(8);
                int xGrid = cursor.getInt(9);
                int yGrid = cursor.getInt(10);
                boolean isSystem;
                // Position 11 maps 0 to false and any other value to true.
                if (cursor.getInt(11) == 0) {
                    isSystem = false;
                } else {
                    isSystem = true;
                }
                // Position 12 is the extra column on this path: a row holding 3 there yields a
                // count of 3, and a NULL yields null. The query must return at least thirteen
                // columns.
                if (!cursor.isNull(12)) {
                    notificationCount = cursor.getInt(12);
                }
                // Builds a CellWithNotification rather than a ScreenCellEntity. It takes the
                // twelve cell fields in the same order, followed by the count.
                CellWithNotification cell = new CellWithNotification(
                        id,
                        activityName,
                        cellType,
                        label,
                        data,
                        iconPath,
                        spanX,
                        spanY,
                        page,
                        xGrid,
                        yGrid,
                        isSystem,
                        notificationCount
                );
                cells.add(cell);
            }
        } finally {
            // As in readEntries, the finally block closes the cursor but leaves the statement
            // acquired.
            cursor.close();
        }
        return cells;
    }

    /**
     * Dispatches on kind. Every branch returns a list, a single cell, or null.
     */
    @Override
    public final Object call() {
        Object result;
        int kind = this.kind;
        // Only the kind 4 branch uses the owner directly, because the other branches fetch it
        // inside their helpers.
        ThemeDaoImpl dao = this.owner;
        switch (kind) {
            // Kinds 0–3 and 5–7 share one mapping in query(). The cells they return depend only on
            // the SQL in the statement the caller passed.
            case 0: {
                result = this.query();
                break;
            }
            // Delegates exactly as kind 0 does.
            case 1: {
                result = this.query();
                break;
            }
            case 2: {
                result = this.query();
                break;
            }
            // Delegates exactly as kind 0 does. Kind 4, next, is the only branch that maps inline.
            case 3: {
                result = this.query();
                break;
            }
            case 4: {
                // Single cell: null when the query returns no row
                RoomDatabase database = dao.database;
                RoomSQLiteQuery statement = this.statement;
                // Opens the cursor before the try, so a failure here skips both the close and the
                // release below.
                Cursor cursor = SubscriptionNavigator.query(database, statement, false);
                ScreenCellEntity cell = null;
                try {
                    // Columns are resolved by name as in readEntries. A missing column throws
                    // before moveToFirst is attempted.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // Only the first row is read, and any further rows the query returns are
                    // skipped.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Throws a NullPointerException if the owner's converter is null, just
                        // before the type is mapped.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGridPosition = cursor.getInt(xGridIndex);
                        int yGridPosition = cursor.getInt(yGridIndex);
                        // Treats 0 as false and any other value, such as 1, as true.
                        boolean isSystem = cursor.getInt(isSystemIndex) != 0;
                        cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGridPosition,
                                yGridPosition,
                                isSystem
                        );
                    }
                } finally {
                    // Closing and releasing in finally hands the statement back to Room after this
                    // one call, so the same loader must not be run again.
                    cursor.close();
                    statement.release();
                }
                // Returns null when there was no row, otherwise the mapped cell.
                result = cell;
                break;
            }
            // Delegates to query(), which handles this kind the same way as kind 0.
            case 5: {
                result = this.query();
                break;
            }
            case 6: {
                result = this.query();
                break;
            }
            // Delegates like kinds 5 and 6, and the statement is released inside query().
            case 7: {
                result = this.query();
                break;
            }
            // Returns every row mapped by column name, and leaves the statement acquired after the
            // read.
            case 8: {
                result = this.readEntries();
                break;
            }
            // Any kind not matched above, negative values included, reads by position with the
            // notification count.
            default: {
                result = this.readEntriesByIndex();
                break;
            }
        }
        return result;
    }

    // Kinds 8 and 9 keep the query open after reading, so it is released here
    @Override
    public final void finalize() throws Throwable {
        // Runs when the garbage collector reclaims the loader. Kinds 8 and 9 give their statement
        // back only at that point.
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        // Kind 8 falls through to the last release, and kind 9 releases inside this branch. All
        // other kinds skip the release.
        if (kind != 8) {
            if (kind != 9) {
                // When call() ran for kinds 0–7, their statement was already released in a finally
                // block, so these kinds only defer to Object.finalize.
                super.finalize();
                return;
            }
            // Releases the statement for kind 9, whose read path only closed the cursor.
            statement.release();
            return;
        }
        // Releases the statement for kind 8, whose readEntries path only closed the cursor.
        statement.release();
    }

    /**
     * Maps the whole result to a list of ScreenCellEntity for kinds 0–3 and 5–7, closing the
     * cursor and releasing the statement on the way out. Other kinds, 4 among them, reach the two
     * shared readers at the end.
     */
    public final ArrayList query() {
        ArrayList result;
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        ThemeDaoImpl dao = this.owner;
        switch (kind) {
            case 0: {
                // Opens the cursor outside the try, so if opening fails the statement is not
                // released here.
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    // All columns are looked up by name before the loop, so the SELECT may list
                    // them in any order.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // The initial capacity equals the row count, so filling the list never resizes
                    // it.
                    cells = new ArrayList(cursor.getCount());
                    // The loop ends once moveToNext returns false. For an empty result that
                    // happens on the first call, which leaves the list empty.
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // The id, activity name and type are null-checked, so SQL NULL reaches the
                        // entity as Java null.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Throws a NullPointerException if the converter is null, before
                        // toCellType receives the type.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        // Span, page and grid columns are read as plain ints, with no null check.
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        // A stored 0 gives false. Any other value, for example 1, gives true.
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        // The positional arguments must follow the entity's constructor order, the
                        // same order used in every other branch.
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        cells.add(cell);
                    }
                } finally {
                    // Close and release both run in finally, so even a throwing column lookup
                    // frees the cursor and returns the statement.
                    cursor.close();
                    statement.release();
                }
                // The result is never null, at worst an empty list.
                result = cells;
                break;
            }
            // Uses the same mapping as kind 0. Only the caller's SQL decides which cells come
            // back.
            case 1: {
                // The cursor opens against the owner's database. A failure here leaves the
                // statement unreleased by this branch.
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // A result of 40 rows reserves 40 slots up front.
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Fails fast when the owner has no converter set.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        // is_system becomes a boolean, with 0 as false and any other value as
                        // true.
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        cells.add(cell);
                    }
                } finally {
                    // After this release the statement must not be reused, so the loader serves
                    // one call.
                    cursor.close();
                    statement.release();
                }
                // Returns the filled list, which is empty when no rows matched.
                result = cells;
                break;
            }
            // Uses the same mapping as kinds 0 and 1, applied to whatever statement was passed in.
            case 2: {
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    // If the SELECT lacks a column, say icon_path, this lookup throws. The finally
                    // block still closes the cursor and releases the statement.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        dao.converter.getClass();
                        // The raw type text, possibly null, is handed to toCellType for
                        // conversion.
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        // The five layout integers are read without null checks, unlike the text
                        // columns above.
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        cells.add(cell);
                    }
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, on both normal and exceptional exit.
                    statement.release();
                }
                // Holds one entity per row, in cursor order.
                result = cells;
                break;
            }
            // Uses the same mapping again. The row filter lives entirely in the caller's
            // statement.
            case 3: {
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // The list is sized exactly to the number of rows the cursor reports.
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        // Each string column is read only when it is not NULL.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        // A stored 0 maps to false, and 1 or any other nonzero value maps to true.
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        // The twelve fields are passed in column order to build the entity.
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        cells.add(cell);
                    }
                } finally {
                    cursor.close();
                    // The statement is handed back to Room here, so this loader is single-use.
                    statement.release();
                }
                result = cells;
                break;
            }
            // Uses the same mapping as kinds 0–3, so only the statement's SQL differs.
            case 5: {
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // Zero rows give an empty list with capacity 0, not null.
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Throws if the converter is null, before the type is converted.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        // Page and the two grid coordinates are read as plain ints, for example
                        // page 2, x 3, y 1.
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        // Appended in cursor order, so any ORDER BY in the statement carries
                        // through to the list.
                        cells.add(cell);
                    }
                } finally {
                    cursor.close();
                    // Released in finally, so the statement is returned even when mapping throws.
                    statement.release();
                }
                result = cells;
                break;
            }
            // Uses the same mapping, with the rows chosen by the statement's SQL.
            case 6: {
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // Capacity matches the row count, so the list does not grow during the loop.
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Throws a NullPointerException if the converter is null before each type
                        // mapping.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        // Stored 0 gives false, and any nonzero value gives true.
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        // Each row adds one entity, and duplicates in the result stay as separate
                        // entries.
                        cells.add(cell);
                    }
                } finally {
                    cursor.close();
                    // The statement is released after closing, so a second call on this loader
                    // must not happen.
                    statement.release();
                }
                result = cells;
                break;
            }
            // The last of the shared-mapping kinds, behaving like kinds 0–6.
            case 7: {
                Cursor cursor = SubscriptionNavigator.query(dao.database, statement, false);
                ArrayList cells;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
                    int spanXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_x");
                    int spanYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "span_y");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int xGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "x_grid_position");
                    int yGridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "y_grid_position");
                    int isSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_system");
                    // An empty result gives an empty list, and the capacity follows the reported
                    // row count.
                    cells = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String activityName = cursor.isNull(activityNameIndex) ? null : cursor.getString(activityNameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Fails here if the converter is missing, before the type string is
                        // converted.
                        dao.converter.getClass();
                        CellType cellType = ComposerDefaults.toCellType(type);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        // The integer columns are taken as they are, with no null check.
                        int spanX = cursor.getInt(spanXIndex);
                        int spanY = cursor.getInt(spanYIndex);
                        int page = cursor.getInt(pageIndex);
                        int xGrid = cursor.getInt(xGridIndex);
                        int yGrid = cursor.getInt(yGridIndex);
                        boolean isSystem;
                        if (cursor.getInt(isSystemIndex) == 0) {
                            isSystem = false;
                        } else {
                            isSystem = true;
                        }
                        ScreenCellEntity cell = new ScreenCellEntity(
                                id,
                                activityName,
                                cellType,
                                label,
                                data,
                                iconPath,
                                spanX,
                                spanY,
                                page,
                                xGrid,
                                yGrid,
                                isSystem
                        );
                        cells.add(cell);
                    }
                } finally {
                    // Both close and release run in finally, even if an exception escaped the
                    // loop.
                    cursor.close();
                    statement.release();
                }
                // Returns the list, never null.
                result = cells;
                break;
            }
            // Reads by name and keeps the statement acquired, matching call() for this kind.
            case 8: {
                result = this.readEntries();
                break;
            }
            // Any other kind, 4 included, lands here and reads by position with a notification
            // count.
            default: {
                result = this.readEntriesByIndex();
                break;
            }
        }
        // Returns an ArrayList whose elements are ScreenCellEntity or CellWithNotification,
        // depending on the branch taken.
        return result;
    }
}

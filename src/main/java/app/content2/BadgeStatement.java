/*
 * SharedSQLiteStatement whose SQL on the notification_badge table is chosen by kind: 0 adds one to
 * count and 1 subtracts one, both for rows matching package_name and group_id; 2 deletes rows
 * matching both; 3 deletes every row of a package; any other kind deletes all rows. Callers bind
 * the package name to the first placeholder and the group id to the second.
 */
package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import androidx.room.SharedSQLiteStatement;

public final class BadgeStatement extends SharedSQLiteStatement {
    public final int kind;

    public BadgeStatement(ThemifyDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "\n            UPDATE notification_badge\n            SET count = count + 1\n            WHERE package_name = ?\n            AND group_id = ?\n        ";
            case 1:
                return "\n            UPDATE notification_badge\n            SET count = count - 1\n            WHERE package_name = ?\n            AND group_id = ?\n        ";
            case 2:
                return "\n            DELETE FROM notification_badge\n            WHERE package_name = ?\n            AND group_id = ?\n        ";
            case 3:
                return "\n            DELETE FROM notification_badge\n            WHERE package_name = ?\n        ";
            default:
                return "\n            DELETE FROM notification_badge\n        ";
        }
    }
}

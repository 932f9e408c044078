/*
 * Supplies the UPDATE statements and bindings that Room's EntityDeletionOrUpdateAdapter runs once
 * per entity to update content categories (classId 0) or content previews (any other classId).
 * Each statement first sets every column from the entity and then matches the row by key in its
 * WHERE clause. The key values are therefore bound twice, and the row changed is the one whose key
 * equals the entity's current key. An entity with no matching row changes nothing. UPDATE OR ABORT
 * makes a constraint conflict end the statement with an error, which ContentCategoryTask's
 * transaction then rolls back.
 */
package app.content2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import ads.blocker.ComposerDefaults;
import app.theme4.ThemeContentCategoryEntity;
import app.theme4.ThemeContentPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContentUpdateAdapter3 extends EntityDeletionOrUpdateAdapter {
    // 0 writes content categories, anything else content previews
    public final int classId;
    public final ContentDao2 dao;

    public ContentUpdateAdapter3(ContentDao2 contentDao2, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.classId = i;
        this.dao = contentDao2;
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                // Rows are matched by name, and SET and WHERE both take the name from the same
                // getter, so this statement cannot rename a category.
                return "UPDATE OR ABORT `content_category` SET `name` = ?,`icon_name` = ?,`position` = ? WHERE `name` = ?";
            default:
                return "UPDATE OR ABORT `content_preview` SET `id` = ?,`category` = ?,`version` = ?,`premium` = ?,`image_name` = ?,`image_path` = ?,`position` = ?,`matched_icon_count` = ?,`universal_icon_count` = ? WHERE `id` = ? AND `category` = ?";
        }
    }

    /**
     * The binding order must match createQuery: the SET values come first, then the WHERE values.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.classId) {
            case 0:
                ThemeContentCategoryEntity themeContentCategoryEntity = (ThemeContentCategoryEntity) obj;
                String str = themeContentCategoryEntity.getName();
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = themeContentCategoryEntity.getIconName();
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                sqliteStatement.bindLong(3, themeContentCategoryEntity.getPosition());
                // Index 4 repeats the name for the WHERE clause, so the updated row is the one
                // that already carries this name.
                String str3 = themeContentCategoryEntity.getName();
                if (str3 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str3);
                }
                return;
            default:
                ThemeContentPreviewEntity themeContentPreviewEntity = (ThemeContentPreviewEntity) obj;
                String str4 = themeContentPreviewEntity.getId();
                if (str4 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str4);
                }
                String str5 = themeContentPreviewEntity.getCategory();
                if (str5 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str5);
                }
                sqliteStatement.bindLong(3, themeContentPreviewEntity.getVersion());
                // Uses the same string form as the insert adapter, so the stored premium values
                // stay comparable.
                String premium = ComposerDefaults.premiumStatusToString(themeContentPreviewEntity.getPremium());
                if (premium == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, premium);
                }
                String str6 = themeContentPreviewEntity.getImageName();
                if (str6 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str6);
                }
                String str7 = themeContentPreviewEntity.getImagePath();
                if (str7 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str7);
                }
                sqliteStatement.bindLong(7, themeContentPreviewEntity.getPosition());
                Integer num = themeContentPreviewEntity.getMatchedIconCount();
                if (num == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num.intValue());
                }
                Integer num2 = themeContentPreviewEntity.getUniversalIconCount();
                if (num2 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, num2.intValue());
                }
                // Indexes 10 and 11 are the WHERE id and category, taken from the same getters as
                // indexes 1 and 2; index 11 reuses str5, read above.
                String str8 = themeContentPreviewEntity.getId();
                if (str8 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, str8);
                }
                if (str5 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, str5);
                }
                return;
        }
    }
}

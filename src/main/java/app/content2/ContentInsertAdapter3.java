/*
 * Supplies the SQL text and parameter binding that Room's EntityInsertionAdapter uses to insert
 * content categories (classId 0) or content previews (any other classId). createQuery gives the
 * statement, and bind fills its placeholders from one entity, so the column order in each query
 * and the index order in bind must stay aligned. Both statements use INSERT OR IGNORE, so a row
 * that conflicts with a unique key or another constraint is skipped instead of failing the batch.
 */
package app.content2;

import androidx.room.EntityInsertionAdapter;
import ads.blocker.ComposerDefaults;
import app.theme4.ThemeContentCategoryEntity;
import app.theme4.ThemeContentPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContentInsertAdapter3 extends EntityInsertionAdapter {
    // 0 writes content categories, anything else content previews
    public final int classId;
    public final ContentDao2 dao;

    public ContentInsertAdapter3(ContentDao2 contentDao2, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.classId = i;
        this.dao = contentDao2;
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                return "INSERT OR IGNORE INTO `content_category` (`name`,`icon_name`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `content_preview` (`id`,`category`,`version`,`premium`,`image_name`,`image_path`,`position`,`matched_icon_count`,`universal_icon_count`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * obj must be the entity type that matches classId; a mismatch fails with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.classId) {
            case 0:
                // Indexes 1 to 3 follow the name, icon_name and position columns of the category
                // query.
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
                return;
            default:
                // Indexes 1 to 9 follow the preview column list. Strings and the nullable icon
                // counts bind NULL when absent, while version and position are always bound as
                // numbers.
                ThemeContentPreviewEntity themeContentPreviewEntity = (ThemeContentPreviewEntity) obj;
                String str3 = themeContentPreviewEntity.getId();
                if (str3 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str3);
                }
                String str4 = themeContentPreviewEntity.getCategory();
                if (str4 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str4);
                }
                sqliteStatement.bindLong(3, themeContentPreviewEntity.getVersion());
                // premium is written in the converter's string form; a null result binds NULL.
                String premium = ComposerDefaults.premiumStatusToString(themeContentPreviewEntity.getPremium());
                if (premium == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, premium);
                }
                String str5 = themeContentPreviewEntity.getImageName();
                if (str5 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str5);
                }
                String str6 = themeContentPreviewEntity.getImagePath();
                if (str6 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str6);
                }
                sqliteStatement.bindLong(7, themeContentPreviewEntity.getPosition());
                // Nullable counts keep NULL in the table rather than being turned into 0.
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
                return;
        }
    }
}

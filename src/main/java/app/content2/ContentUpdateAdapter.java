/*
 * Room update adapter for wallpaper content categories or previews, chosen by variant. createQuery
 * supplies an UPDATE that rewrites every column of the row matched by its key, and bind fills the
 * SET values first and then the WHERE key from the same entity. UPDATE OR ABORT makes a constraint
 * violation abort the current statement with an error while earlier changes in the transaction are
 * kept. Categories are keyed by name, previews by id together with category.
 */
package app.content2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import ads.blocker.ComposerDefaults;
import app.wallpaper.model.WallpaperCategoryEntity;
import app.wallpaper.model.WallpaperPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 binds categories, any other value binds previews
    public final int variant;
    public final WallpaperContentDaoImpl dao;

    public ContentUpdateAdapter(WallpaperContentDaoImpl wallpaperContentDaoImpl, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.variant = i;
        this.dao = wallpaperContentDaoImpl;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE OR ABORT `wallpaper_content_category` SET `name` = ?,`icon_name` = ?,`position` = ? WHERE `name` = ?";
            default:
                return "UPDATE OR ABORT `wallpaper_content_preview` SET `id` = ?,`category` = ?,`version` = ?,`premium` = ?,`image_name` = ?,`image_path` = ?,`position` = ? WHERE `id` = ? AND `category` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        String str;
        String str2;
        String str3;
        switch (this.variant) {
            case 0:
                WallpaperCategoryEntity wallpaperCategoryEntity = (WallpaperCategoryEntity) obj;
                String str4 = wallpaperCategoryEntity.getName();
                if (str4 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str4);
                }
                str2 = wallpaperCategoryEntity.getIconName();
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                sqliteStatement.bindLong(3, wallpaperCategoryEntity.getPosition());
                // Parameter 4 repeats the name bound to parameter 1, so the WHERE clause finds the
                // row by the entity's current name and the SET never changes a category's name.
                String str5 = wallpaperCategoryEntity.getName();
                if (str5 == null) {
                    sqliteStatement.bindNull(4);
                    return;
                } else {
                    sqliteStatement.bindString(4, str5);
                    return;
                }
            default:
                WallpaperPreviewEntity wallpaperPreviewEntity = (WallpaperPreviewEntity) obj;
                String str6 = wallpaperPreviewEntity.getId();
                if (str6 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str6);
                }
                str = wallpaperPreviewEntity.getCategory();
                if (str == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str);
                }
                sqliteStatement.bindLong(3, wallpaperPreviewEntity.getVersion());
                this.dao.converter.getClass();
                // Premium status is written as text through premiumToString, with a null result
                // bound as NULL.
                String premiumToString = ComposerDefaults.premiumToString(wallpaperPreviewEntity.getPremium());
                if (premiumToString == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, premiumToString);
                }
                str2 = wallpaperPreviewEntity.getImageName();
                if (str2 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str2);
                }
                str3 = wallpaperPreviewEntity.getImagePath();
                if (str3 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str3);
                }
                sqliteStatement.bindLong(7, wallpaperPreviewEntity.getPosition());
                // Parameters 8 and 9 rebind the id and category already read above, so the match
                // uses the entity's own key and the SET leaves id and category unchanged.
                str6 = wallpaperPreviewEntity.getId();
                if (str6 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, str6);
                }
                // str still holds the category read for parameter 2.
                if (str == null) {
                    sqliteStatement.bindNull(9);
                    return;
                } else {
                    sqliteStatement.bindString(9, str);
                    return;
                }
        }
    }
}

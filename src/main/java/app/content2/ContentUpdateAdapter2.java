/*
 * Room update adapter that serves two tables from one class: kind 0 updates a live wallpaper
 * category row and any other kind updates a live wallpaper preview row. createQuery gives the SQL
 * and bind fills it from one entity. The SET values come first in column order, then the WHERE key
 * taken again from the same entity.
 */
package app.content2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;
import app.wallpaper2.LiveWallpaperCategoryEntity;
import app.wallpaper2.LiveWallpaperPreviewEntity;

public final class ContentUpdateAdapter2 extends EntityDeletionOrUpdateAdapter {

    /**
     * 0 selects the category statement and entity type; any other value selects the preview ones,
     * and a mismatched entity fails the cast in bind.
     */
    public final int kind;
    public final LiveWallpaperPreviewDao repository;

    public ContentUpdateAdapter2(LiveWallpaperPreviewDao liveWallpaperPreviewDao, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.kind = i;
        this.repository = liveWallpaperPreviewDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a constraint violation abort this statement with an error.
                // Because the WHERE name comes from the same entity as the SET name, this
                // statement can change icon_name and position but never rename a row.
                return "UPDATE OR ABORT `live_wallpaper_content_category` SET `name` = ?,`icon_name` = ?,`position` = ? WHERE `name` = ?";
            default:
                // The row key is the pair of id and category, and both are set to their own
                // values, so only the other seven columns can change.
                return "UPDATE OR ABORT `live_wallpaper_content_preview` SET `id` = ?,`category` = ?,`version` = ?,`premium` = ?,`image_name` = ?,`image_path` = ?,`video_name` = ?,`video_url` = ?,`position` = ? WHERE `id` = ? AND `category` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        switch (this.kind) {
            case 0:
                LiveWallpaperCategoryEntity wallpaperCategoryEntity = (LiveWallpaperCategoryEntity) value;
                String str = wallpaperCategoryEntity.getName();
                if (str == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, str);
                }
                String str2 = wallpaperCategoryEntity.getIconName();
                if (str2 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, str2);
                }
                stmt.bindLong(3, wallpaperCategoryEntity.getPosition());
                // Parameter 4 is the WHERE key and reuses the name read above; a null name binds
                // NULL, and `name` = NULL matches no row in SQL, so nothing is updated.
                if (str == null) {
                    stmt.bindNull(4);
                    return;
                } else {
                    stmt.bindString(4, str);
                    return;
                }
            default:
                LiveWallpaperPreviewEntity wallpaperPreviewEntity = (LiveWallpaperPreviewEntity) value;
                String str3 = wallpaperPreviewEntity.getId();
                if (str3 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, str3);
                }
                String str4 = wallpaperPreviewEntity.getCategory();
                if (str4 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, str4);
                }
                stmt.bindLong(3, wallpaperPreviewEntity.getVersion());
                // getClass() only raises a NullPointerException if the converter is null;
                // premiumToString is static.
                this.repository.converter.getClass();
                String premiumToString = ComposerDefaults.premiumToString(wallpaperPreviewEntity.getPremium());
                if (premiumToString == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, premiumToString);
                }
                String str5 = wallpaperPreviewEntity.getImageName();
                if (str5 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, str5);
                }
                String str6 = wallpaperPreviewEntity.getImagePath();
                if (str6 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, str6);
                }
                String str7 = wallpaperPreviewEntity.getVideoName();
                if (str7 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, str7);
                }
                String str8 = wallpaperPreviewEntity.getVideoUrl();
                if (str8 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, str8);
                }
                stmt.bindLong(9, wallpaperPreviewEntity.getPosition());
                // Parameters 10 and 11 repeat id and category as the WHERE key; if either is null,
                // the comparison with NULL matches nothing and the update changes no row.
                if (str3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, str3);
                }
                if (str4 == null) {
                    stmt.bindNull(11);
                    return;
                } else {
                    stmt.bindString(11, str4);
                    return;
                }
        }
    }
}

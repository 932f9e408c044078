/*
 * Room insertion adapter that serves two tables from one class: kind 0 writes live wallpaper
 * category rows and any other kind writes live wallpaper preview rows. createQuery supplies the
 * SQL and bind fills its parameters from one entity. The parameter positions used in bind must
 * therefore stay in the same order as the column list in the matching statement.
 */
package app.content2;

import androidx.room.EntityInsertionAdapter;
import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;
import app.wallpaper2.LiveWallpaperCategoryEntity;
import app.wallpaper2.LiveWallpaperPreviewEntity;

public final class ContentInsertAdapter2 extends EntityInsertionAdapter {

    /**
     * 0 selects the category statement and entity type and every other value selects the preview
     * ones; bind casts its value to the type matching this choice, so a mismatched entity throws
     * ClassCastException.
     */
    public final int kind;
    public final LiveWallpaperPreviewDao repository;

    public ContentInsertAdapter2(LiveWallpaperPreviewDao liveWallpaperPreviewDao, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.kind = i;
        this.repository = liveWallpaperPreviewDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR IGNORE makes SQLite skip a row that violates a uniqueness or other constraint
                // instead of failing the whole statement.
                return "INSERT OR IGNORE INTO `live_wallpaper_content_category` (`name`,`icon_name`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `live_wallpaper_content_preview` (`id`,`category`,`version`,`premium`,`image_name`,`image_path`,`video_name`,`video_url`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        switch (this.kind) {
            case 0:
                LiveWallpaperCategoryEntity wallpaperCategoryEntity = (LiveWallpaperCategoryEntity) value;
                String str = wallpaperCategoryEntity.getName();
                // A null string is bound as SQL NULL explicitly, since the framework bindString
                // rejects a null value.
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
                // position is an int widened to a long, because integers are bound through
                // bindLong.
                stmt.bindLong(3, wallpaperCategoryEntity.getPosition());
                return;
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
                // getClass() only forces a NullPointerException if the DAO's converter is null;
                // the conversion itself is the static premiumToString.
                this.repository.converter.getClass();
                // The premium value is stored as text in parameter 4, produced by premiumToString;
                // a null result is bound as NULL.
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
                // Position is the ninth and last parameter, matching the nine columns listed in
                // the preview INSERT.
                stmt.bindLong(9, wallpaperPreviewEntity.getPosition());
                return;
        }
    }
}

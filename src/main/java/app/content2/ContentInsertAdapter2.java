package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;
import app.wallpaper2.WallpaperCategoryEntity;
import app.wallpaper2.WallpaperPreviewEntity;

/**
 * Supplies and binds insert statements: kind 0 targets live_wallpaper_content_category, every
 * other kind live_wallpaper_content_preview.
 */
public final class ContentInsertAdapter2 extends z6.k_2 {

    public final int kind;
    public final LiveWallpaperPreviewDao repository;

    public ContentInsertAdapter2(LiveWallpaperPreviewDao liveWallpaperPreviewDao, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase, 1);
        this.kind = i;
        this.repository = liveWallpaperPreviewDao;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // With OR IGNORE, SQLite skips a row that breaks a uniqueness or other constraint
                // instead of failing, so an existing row keeps its old values.
                return "INSERT OR IGNORE INTO `live_wallpaper_content_category` (`name`,`icon_name`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `live_wallpaper_content_preview` (`id`,`category`,`version`,`premium`,`image_name`,`image_path`,`video_name`,`video_url`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void g(d7.i_2 stmt, Object value) {
        switch (this.kind) {
            case 0:
                WallpaperCategoryEntity wallpaperCategoryEntity = (WallpaperCategoryEntity) value;
                String str = wallpaperCategoryEntity.name;
                // Null strings are bound as SQL NULL rather than skipped, so every index gets a
                // value.
                if (str == null) {
                    stmt.v(1);
                } else {
                    stmt.q(1, str);
                }
                String str2 = wallpaperCategoryEntity.iconName;
                if (str2 == null) {
                    stmt.v(2);
                } else {
                    stmt.q(2, str2);
                }
                stmt.r(3, wallpaperCategoryEntity.position);
                return;
            default:
                WallpaperPreviewEntity wallpaperPreviewEntity = (WallpaperPreviewEntity) value;
                String str3 = wallpaperPreviewEntity.id;
                if (str3 == null) {
                    stmt.v(1);
                } else {
                    stmt.q(1, str3);
                }
                String str4 = wallpaperPreviewEntity.category;
                if (str4 == null) {
                    stmt.v(2);
                } else {
                    stmt.q(2, str4);
                }
                stmt.r(3, wallpaperPreviewEntity.version);
                // Throws NullPointerException when the repository has no converter, even though
                // the conversion below is a static call.
                this.repository.converter.getClass();
                // premium is stored as text. A null result from the conversion is bound as NULL at
                // index 4.
                String premiumToString = ComposerDefaults.premiumToString(wallpaperPreviewEntity.premium);
                if (premiumToString == null) {
                    stmt.v(4);
                } else {
                    stmt.q(4, premiumToString);
                }
                String str5 = wallpaperPreviewEntity.imageName;
                if (str5 == null) {
                    stmt.v(5);
                } else {
                    stmt.q(5, str5);
                }
                String str6 = wallpaperPreviewEntity.imagePath;
                if (str6 == null) {
                    stmt.v(6);
                } else {
                    stmt.q(6, str6);
                }
                String str7 = wallpaperPreviewEntity.videoName;
                if (str7 == null) {
                    stmt.v(7);
                } else {
                    stmt.q(7, str7);
                }
                String str8 = wallpaperPreviewEntity.videoUrl;
                if (str8 == null) {
                    stmt.v(8);
                } else {
                    stmt.q(8, str8);
                }
                stmt.r(9, wallpaperPreviewEntity.position);
                return;
        }
    }
}

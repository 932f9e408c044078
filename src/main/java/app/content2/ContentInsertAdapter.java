package app.content2;

import ads.blocker.ComposerDefaults;
import app.wallpaper.model.WallpaperCategoryEntity;
import app.wallpaper.model.WallpaperPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import database.SupportSQLiteStatement;

/**
 * Writes wallpaper categories or previews with one adapter class; the table and the bound columns
 * both follow variant.
 */
public final class ContentInsertAdapter extends z6.k_2 {
    // 0 binds categories, any other value binds previews
    public final int variant;
    public final WallpaperContentDaoImpl dao;

    public ContentInsertAdapter(WallpaperContentDaoImpl wallpaperContentDaoImpl, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase, 1);
        this.variant = i;
        this.dao = wallpaperContentDaoImpl;
    }

    @Override
    public final String d() {
        switch (this.variant) {
            case 0:
                // INSERT OR IGNORE skips a row whose key already exists, so the stored row is kept
                // and is not overwritten by a repeat insert.
                return "INSERT OR IGNORE INTO `wallpaper_content_category` (`name`,`icon_name`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `wallpaper_content_preview` (`id`,`category`,`version`,`premium`,`image_name`,`image_path`,`position`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void g(SupportSQLiteStatement sqliteStatement, Object obj) {
        String str;
        String str2;
        switch (this.variant) {
            case 0:
                WallpaperCategoryEntity wallpaperCategoryEntity = (WallpaperCategoryEntity) obj;
                String str3 = wallpaperCategoryEntity.name;
                if (str3 == null) {
                    sqliteStatement.v(1);
                } else {
                    sqliteStatement.q(1, str3);
                }
                str = wallpaperCategoryEntity.iconName;
                if (str == null) {
                    sqliteStatement.v(2);
                } else {
                    sqliteStatement.q(2, str);
                }
                sqliteStatement.r(3, wallpaperCategoryEntity.position);
                return;
            default:
                WallpaperPreviewEntity wallpaperPreviewEntity = (WallpaperPreviewEntity) obj;
                String str4 = wallpaperPreviewEntity.id;
                if (str4 == null) {
                    sqliteStatement.v(1);
                } else {
                    sqliteStatement.q(1, str4);
                }
                str2 = wallpaperPreviewEntity.category;
                if (str2 == null) {
                    sqliteStatement.v(2);
                } else {
                    sqliteStatement.q(2, str2);
                }
                sqliteStatement.r(3, wallpaperPreviewEntity.version);
                // getClass() throws if the converter is null; the conversion itself is a static
                // call.
                this.dao.converter.getClass();
                // Premium is stored as text. A null result from the converter is stored as NULL in
                // column 4.
                String premiumToString = ComposerDefaults.premiumToString(wallpaperPreviewEntity.premium);
                if (premiumToString == null) {
                    sqliteStatement.v(4);
                } else {
                    sqliteStatement.q(4, premiumToString);
                }
                str = wallpaperPreviewEntity.imageName;
                if (str == null) {
                    sqliteStatement.v(5);
                } else {
                    sqliteStatement.q(5, str);
                }
                String str5 = wallpaperPreviewEntity.imagePath;
                if (str5 == null) {
                    sqliteStatement.v(6);
                } else {
                    sqliteStatement.q(6, str5);
                }
                sqliteStatement.r(7, wallpaperPreviewEntity.position);
                return;
        }
    }
}

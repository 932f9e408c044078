/*
 * Room insertion adapter that writes either wallpaper content categories or previews, chosen by
 * variant. createQuery supplies the INSERT statement and bind fills its placeholders from one
 * entity in the same column order as the statement; Room calls bind once for each entity it
 * inserts. Both statements use INSERT OR IGNORE, so a row that conflicts with a unique or primary
 * key constraint is skipped instead of failing the batch.
 */
package app.content2;

import androidx.room.EntityInsertionAdapter;
import ads.blocker.ComposerDefaults;
import app.wallpaper.model.WallpaperCategoryEntity;
import app.wallpaper.model.WallpaperPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContentInsertAdapter extends EntityInsertionAdapter {
    // 0 binds categories, any other value binds previews
    public final int variant;
    /**
     * The owning DAO, which preview binding reaches for its converter.
     */
    public final WallpaperContentDaoImpl dao;

    public ContentInsertAdapter(WallpaperContentDaoImpl wallpaperContentDaoImpl, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase);
        this.variant = i;
        this.dao = wallpaperContentDaoImpl;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR IGNORE INTO `wallpaper_content_category` (`name`,`icon_name`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `wallpaper_content_preview` (`id`,`category`,`version`,`premium`,`image_name`,`image_path`,`position`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        String str;
        String str2;
        switch (this.variant) {
            case 0:
                WallpaperCategoryEntity wallpaperCategoryEntity = (WallpaperCategoryEntity) obj;
                String str3 = wallpaperCategoryEntity.getName();
                // Nullable strings are bound as SQL NULL explicitly, because bindString does not
                // accept a null value.
                if (str3 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str3);
                }
                str = wallpaperCategoryEntity.getIconName();
                if (str == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str);
                }
                sqliteStatement.bindLong(3, wallpaperCategoryEntity.getPosition());
                return;
            default:
                WallpaperPreviewEntity wallpaperPreviewEntity = (WallpaperPreviewEntity) obj;
                String str4 = wallpaperPreviewEntity.getId();
                if (str4 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str4);
                }
                str2 = wallpaperPreviewEntity.getCategory();
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                sqliteStatement.bindLong(3, wallpaperPreviewEntity.getVersion());
                this.dao.converter.getClass();
                // The premium status is stored as text through ComposerDefaults.premiumToString; a
                // null conversion result becomes SQL NULL in column 4.
                String premiumToString = ComposerDefaults.premiumToString(wallpaperPreviewEntity.getPremium());
                if (premiumToString == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, premiumToString);
                }
                str = wallpaperPreviewEntity.getImageName();
                if (str == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str);
                }
                String str5 = wallpaperPreviewEntity.getImagePath();
                if (str5 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str5);
                }
                // Index 7 is the last of the seven placeholders, so the bind count matches the
                // column list in createQuery.
                sqliteStatement.bindLong(7, wallpaperPreviewEntity.getPosition());
                return;
        }
    }
}

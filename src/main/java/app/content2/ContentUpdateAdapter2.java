package app.content2;

import com.cyridex.themify.core.database.ThemifyDatabase;

import ads.blocker.ComposerDefaults;
import app.wallpaper2.WallpaperCategoryEntity;
import app.wallpaper2.WallpaperPreviewEntity;

/**
 * Update counterpart of ContentInsertAdapter2: kind 0 targets categories, any other kind targets
 * previews.
 */
public final class ContentUpdateAdapter2 extends z6.k_2 {

    public final int kind;
    public final LiveWallpaperPreviewDao repository;

    public ContentUpdateAdapter2(LiveWallpaperPreviewDao liveWallpaperPreviewDao, ThemifyDatabase themifyDatabase, int i) {
        super(themifyDatabase, 0);
        this.kind = i;
        this.repository = liveWallpaperPreviewDao;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                // With OR ABORT, a constraint violation makes SQLite fail the statement and undo
                // the changes it had made.
                return "UPDATE OR ABORT `live_wallpaper_content_category` SET `name` = ?,`icon_name` = ?,`position` = ? WHERE `name` = ?";
            default:
                return "UPDATE OR ABORT `live_wallpaper_content_preview` SET `id` = ?,`category` = ?,`version` = ?,`premium` = ?,`image_name` = ?,`image_path` = ?,`video_name` = ?,`video_url` = ?,`position` = ? WHERE `id` = ? AND `category` = ?";
        }
    }

    @Override
    public final void g(d7.i_2 stmt, Object value) {
        // Indexes 1 to 9 follow the SET list in d(), and the last ones follow its WHERE list. Both
        // lists must stay in step with this method.
        switch (this.kind) {
            case 0:
                WallpaperCategoryEntity wallpaperCategoryEntity = (WallpaperCategoryEntity) value;
                String str = wallpaperCategoryEntity.name;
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
                // Index 4 feeds WHERE name = ? with the entity's own name, so a category is
                // matched by the name it already has and this update never renames it. For name
                // "a" the statement is SET name = 'a' ... WHERE name = 'a'. A null name matches no
                // row, since = NULL is never true.
                if (str == null) {
                    stmt.v(4);
                    return;
                } else {
                    stmt.q(4, str);
                    return;
                }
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
                // Indexes 10 and 11 repeat id and category for the WHERE clause, so a preview row
                // is found by its (id, category) pair and neither part is changed. A null in
                // either one matches no row.
                if (str3 == null) {
                    stmt.v(10);
                } else {
                    stmt.q(10, str3);
                }
                if (str4 == null) {
                    stmt.v(11);
                    return;
                } else {
                    stmt.q(11, str4);
                    return;
                }
        }
    }
}

package app.content2

/**
 * Room DAO of the still-wallpaper content tables (wallpaper_content_category and
 * wallpaper_content_preview); [WallpaperContentDaoImpl] is the generated implementation.
 */
interface ContentDao

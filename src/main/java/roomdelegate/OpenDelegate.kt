/*
 * Builds and opens the app's Room schema for ThemifyDatabase_Impl. On a new file RoomOpenHelper
 * calls createAllTables, which writes the fifteen tables in CREATE_STATEMENTS and then Room's
 * master table holding IDENTITY_HASH; Room reads that hash back on later opens to tell whether the
 * file's schema is the one expected. dropAllTables removes every table named in TABLES and then
 * tells the database. onCreate and onOpen pass the file on to the database. TABLES and
 * CREATE_STATEMENTS must name the same tables, or a drop leaves a table behind.
 */
package roomdelegate

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyridex.themify.core.database.ThemifyDatabase_Impl

/**
 * Room's open delegate of [ThemifyDatabase_Impl]: creates and drops the tables of schema [version]
 * and hands the open file to the database. The columns and keys are those that the DAOs' statements
 * read and write.
 *
 * [mergeId] is the id of this delegate among the generated delegates of the app (the compiled code
 * merged them into one class); ThemifyDatabase passes 1.
 */
class OpenDelegate(
    private val database: ThemifyDatabase_Impl,
    version: Int,
    private val mergeId: Int,
) : RoomOpenHelper.Delegate(version) {

    /**
     * Runs on a brand-new file; every statement uses IF NOT EXISTS, so running it again over
     * existing tables leaves them and their rows as they are.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Statements run in list order; none declares a foreign key, so no table depends on
        // another being created first.
        CREATE_STATEMENTS.forEach(db::execSQL)
        // The master table comes after the app's tables, so its identity row is written only once
        // the whole schema exists.
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    /**
     * Room calls this when it must rebuild the file, for example on a destructive migration; only
     * tables listed in TABLES are dropped.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        // The database is told only after every table is gone.
        database.onTablesDropped(db)
    }

    /**
     * Runs once, right after createAllTables has built a new file.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onCreated(db)
    }

    /**
     * Runs on every open, after any create or migration step has finished.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room checks foreign keys around migrations; this schema declares none.
    }

    /**
     * Nothing to restore after a migration, for the same reason as onPreMigrate.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Schema data shared by create and drop; both lists cover the same fifteen tables.
     */
    private companion object {
        /** The identity hash ThemifyDatabase_Impl gives RoomOpenHelper for this schema. */
        const val IDENTITY_HASH = "bac5facdd26ee11d594b3f68f12e9c30"

        /**
         * Drop order is list order; with no foreign keys any order works. A new table has to be
         * added both here and to CREATE_STATEMENTS.
         */
        val TABLES = listOf(
            "content_category", "content_preview", "wallpaper_content_category", "wallpaper_content_preview",
            "screen_cell", "available_widget", "widget_on_screen_data", "premium_status", "unblocked_content_by_ads",
            "live_wallpaper_content_category", "live_wallpaper_content_preview", "localization_content",
            "content_cohort", "notification_badge", "ads_impression",
        )

        /**
         * Composite keys let one id appear once per category: preview "a" in two categories is two
         * rows, but a second "a" in the same category breaks the key. localization_content is
         * keyed by key alone, so it keeps one row per key whatever its language. Only
         * ads_impression gets an autoincrementing integer id. The icon counts and the widget image
         * names and URLs are the only nullable columns.
         */
        val CREATE_STATEMENTS = listOf(
            "CREATE TABLE IF NOT EXISTS `content_category` (`name` TEXT NOT NULL, `icon_name` TEXT NOT NULL, " +
                "`position` INTEGER NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `content_preview` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, " +
                "`version` INTEGER NOT NULL, `premium` TEXT NOT NULL, `image_name` TEXT NOT NULL, " +
                "`image_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `matched_icon_count` INTEGER, " +
                "`universal_icon_count` INTEGER, PRIMARY KEY(`id`, `category`))",
            "CREATE TABLE IF NOT EXISTS `wallpaper_content_category` (`name` TEXT NOT NULL, `icon_name` TEXT NOT NULL, " +
                "`position` INTEGER NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `wallpaper_content_preview` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, " +
                "`version` INTEGER NOT NULL, `premium` TEXT NOT NULL, `image_name` TEXT NOT NULL, " +
                "`image_path` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `category`))",
            "CREATE TABLE IF NOT EXISTS `screen_cell` (`id` TEXT NOT NULL, `activity_name` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, `label` TEXT NOT NULL, `data` TEXT NOT NULL, `icon_path` TEXT NOT NULL, " +
                "`span_x` INTEGER NOT NULL, `span_y` INTEGER NOT NULL, `page` INTEGER NOT NULL, " +
                "`x_grid_position` INTEGER NOT NULL, `y_grid_position` INTEGER NOT NULL, " +
                "`is_system` INTEGER NOT NULL, PRIMARY KEY(`id`, `activity_name`))",
            "CREATE TABLE IF NOT EXISTS `available_widget` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                "`label` TEXT NOT NULL, `font_name` TEXT NOT NULL, `background_color` TEXT NOT NULL, " +
                "`text_color` TEXT NOT NULL, `text` TEXT NOT NULL, " +
                "`image_small_background_name` TEXT, `image_small_background_url` TEXT, " +
                "`image_small_preview_name` TEXT, `image_small_preview_url` TEXT, " +
                "`image_medium_background_name` TEXT, `image_medium_background_url` TEXT, " +
                "`image_medium_preview_name` TEXT, `image_medium_preview_url` TEXT, " +
                "`image_large_background_name` TEXT, `image_large_background_url` TEXT, " +
                "`image_large_preview_name` TEXT, `image_large_preview_url` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `widget_on_screen_data` (`unique_id` TEXT NOT NULL, `widget_id` TEXT NOT NULL, " +
                "`data` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`unique_id`, `widget_id`))",
            "CREATE TABLE IF NOT EXISTS `premium_status` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, " +
                "`timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unblocked_content_by_ads` (`preview_id` TEXT NOT NULL, " +
                "`category_name` TEXT NOT NULL, `placement_id` TEXT NOT NULL, " +
                "PRIMARY KEY(`preview_id`, `category_name`, `placement_id`))",
            "CREATE TABLE IF NOT EXISTS `live_wallpaper_content_category` (`name` TEXT NOT NULL, " +
                "`icon_name` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `live_wallpaper_content_preview` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, " +
                "`version` INTEGER NOT NULL, `premium` TEXT NOT NULL, `image_name` TEXT NOT NULL, " +
                "`image_path` TEXT NOT NULL, `video_name` TEXT NOT NULL, `video_url` TEXT NOT NULL, " +
                "`position` INTEGER NOT NULL, PRIMARY KEY(`id`, `category`))",
            "CREATE TABLE IF NOT EXISTS `localization_content` (`key` TEXT NOT NULL, `language` TEXT NOT NULL, " +
                "`value` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `content_cohort` (`type` TEXT NOT NULL, `percent` REAL NOT NULL, " +
                "PRIMARY KEY(`type`))",
            "CREATE TABLE IF NOT EXISTS `notification_badge` (`package_name` TEXT NOT NULL, " +
                "`entry_path` TEXT NOT NULL, `group_id` TEXT NOT NULL, `count` INTEGER NOT NULL, " +
                "PRIMARY KEY(`package_name`, `group_id`, `entry_path`))",
            "CREATE TABLE IF NOT EXISTS `ads_impression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`unit_name` TEXT NOT NULL, `format` TEXT NOT NULL, `revenue` REAL NOT NULL, " +
                "`currency` TEXT NOT NULL, `placement_id` TEXT NOT NULL, `source` TEXT NOT NULL)",
        )
    }
}

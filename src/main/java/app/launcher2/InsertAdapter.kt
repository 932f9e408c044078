/*
 * Turns entities of nine tables into Room insert statements: Room takes the SQL from createQuery
 * and then has bind fill its placeholders for each entity. Both methods branch on the same
 * constructor-fixed kind, so each query's column list must match the order of that kind's bind
 * calls. Any kind other than 7 to 14 falls to widget_on_screen_data in both.
 */
package app.launcher2

import ads.impression.AdsImpressionEntity
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.grid2.ScreenCellEntity
import app.premium.PremiumStatusEntity
import content.ContentCohortEntity
import data.unblocked.UnblockedContentByAdsEntity
import localization2.LocalizationContentEntity
import notification.badge.NotificationBadgeEntity
import widget2.AvailableWidgetEntity
import widget2.WidgetOnScreenDataEntity

/**
 * Insert adapter shared by the DAOs of ThemifyDatabase; [kind] selects the table (the DAOs pass
 * 7 to 15, one per table in table-name order). Tables that also have an [UpdateAdapter] insert with
 * OR IGNORE, so a row whose key is stored already comes back as -1 and is updated instead.
 */
class InsertAdapter(
    private val dao: Any,
    database: RoomDatabase,
    private val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    /**
     * The conflict clause sets what a stored key does: OR ABORT (ads_impression) fails the insert,
     * OR REPLACE (available_widget, unblocked_content_by_ads) overwrites the stored row, and OR
     * IGNORE keeps the stored row.
     */
    public override fun createQuery(): String = when (kind) {
        // nullif turns a bound id of 0 into NULL in the id column, while any other id, such as 5,
        // is inserted as given.
        7 -> "INSERT OR ABORT INTO `ads_impression` (`id`,`unit_name`,`format`,`revenue`,`currency`,`placement_id`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        // Nineteen columns: seven plain text columns, then four for each of the three image sizes.
        8 -> "INSERT OR REPLACE INTO `available_widget` (`id`,`type`,`label`,`font_name`,`background_color`,`text_color`,`text`,`image_small_background_name`,`image_small_background_url`,`image_small_preview_name`,`image_small_preview_url`,`image_medium_background_name`,`image_medium_background_url`,`image_medium_preview_name`,`image_medium_preview_url`,`image_large_background_name`,`image_large_background_url`,`image_large_preview_name`,`image_large_preview_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        9 -> "INSERT OR IGNORE INTO `content_cohort` (`type`,`percent`) VALUES (?,?)"
        10 -> "INSERT OR IGNORE INTO `localization_content` (`key`,`language`,`value`) VALUES (?,?,?)"
        11 -> "INSERT OR IGNORE INTO `notification_badge` (`package_name`,`entry_path`,`group_id`,`count`) VALUES (?,?,?,?)"
        12 -> "INSERT OR IGNORE INTO `premium_status` (`id`,`status`,`timestamp`) VALUES (?,?,?)"
        13 -> "INSERT OR IGNORE INTO `screen_cell` (`id`,`activity_name`,`type`,`label`,`data`,`icon_path`,`span_x`,`span_y`,`page`,`x_grid_position`,`y_grid_position`,`is_system`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        14 -> "INSERT OR REPLACE INTO `unblocked_content_by_ads` (`preview_id`,`category_name`,`placement_id`) VALUES (?,?,?)"
        else -> "INSERT OR IGNORE INTO `widget_on_screen_data` (`unique_id`,`widget_id`,`data`,`type`) VALUES (?,?,?,?)"
    }

    /**
     * The entity is cast to the class of the table that createQuery chose for the same kind, so an
     * entity of another class makes the cast throw ClassCastException. Placeholder indexes start
     * at 1.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            7 -> with(entity as AdsImpressionEntity) {
                // The id may be 0 here; see nullif in the query.
                statement.bindLong(1, id)
                statement.bindString(2, unitName)
                statement.bindString(3, format)
                statement.bindDouble(4, revenue)
                statement.bindString(5, currency)
                statement.bindString(6, placementId)
                statement.bindString(7, source)
            }
            8 -> with(entity as AvailableWidgetEntity) {
                statement.bindString(1, id)
                statement.bindString(2, type)
                statement.bindString(3, label)
                statement.bindString(4, fontName)
                statement.bindString(5, backgroundColor)
                statement.bindString(6, textColor)
                statement.bindString(7, text)
                // The three image sizes fill four columns each, from index 8 on.
                listOf(image.small, image.medium, image.large).forEachIndexed { size, sizeImage ->
                    val first = 8 + size * 4
                    // Size 0 (small) fills 8 to 11, size 1 (medium) 12 to 15 and size 2 (large) 16
                    // to 19, the last placeholder of the query.
                    statement.bindString(first, sizeImage.backgroundName)
                    statement.bindString(first + 1, sizeImage.backgroundUrl)
                    statement.bindString(first + 2, sizeImage.previewName)
                    statement.bindString(first + 3, sizeImage.previewUrl)
                }
            }
            9 -> with(entity as ContentCohortEntity) {
                statement.bindString(1, type)
                // The percent is stored as a floating-point value.
                statement.bindDouble(2, percent)
            }
            10 -> with(entity as LocalizationContentEntity) {
                statement.bindString(1, key)
                statement.bindString(2, language)
                statement.bindString(3, value)
            }
            11 -> with(entity as NotificationBadgeEntity) {
                statement.bindString(1, packageName)
                statement.bindString(2, entryPath)
                statement.bindString(3, groupId)
                // bindLong takes a Long, so the Int count is widened.
                statement.bindLong(4, count.toLong())
            }
            12 -> with(entity as PremiumStatusEntity) {
                statement.bindString(1, id)
                // Stored by enum name, as UpdateAdapter does.
                statement.bindString(2, status.name)
                statement.bindLong(3, timestamp)
            }
            13 -> with(entity as ScreenCellEntity) {
                statement.bindString(1, id)
                statement.bindString(2, activityName)
                // The cell type is stored as its enum constant's name, so renaming a constant
                // makes the rows written before it hold a name that no longer matches.
                statement.bindString(3, type.name)
                statement.bindString(4, label)
                statement.bindString(5, data)
                statement.bindString(6, iconPath)
                statement.bindLong(7, spanX.toLong())
                statement.bindLong(8, spanY.toLong())
                // Page, span and grid position are the values the page allocator marks as occupied
                // when the cells are loaded.
                statement.bindLong(9, page.toLong())
                statement.bindLong(10, xGridPosition.toLong())
                statement.bindLong(11, yGridPosition.toLong())
                // SQLite has no boolean type, so isSystem goes in as 1 or 0.
                statement.bindLong(12, if (isSystem) 1 else 0)
            }
            14 -> with(entity as UnblockedContentByAdsEntity) {
                statement.bindString(1, id)
                statement.bindString(2, category)
                // The placement is stored by enum name, like the premium status and the cell type.
                statement.bindString(3, placementId.name)
            }
            else -> with(entity as WidgetOnScreenDataEntity) {
                // This is the else branch, matching createQuery's else: kind 15 and any other kind
                // not listed above bind as a WidgetOnScreenDataEntity.
                statement.bindString(1, uniqueId)
                statement.bindString(2, widgetId)
                statement.bindString(3, data)
                statement.bindString(4, type)
            }
        }
    }
}

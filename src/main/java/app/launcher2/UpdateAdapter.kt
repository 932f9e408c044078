/*
 * Room update adapter whose SQL and bindings switch on kind: 0 is WorkSpec, 1 is content_cohort, 2
 * is localization_content, 3 is notification_badge, 4 is premium_status, 5 is screen_cell, and any
 * other number is widget_on_screen_data. Room takes the statement text from createQuery and calls
 * bind for each entity. Because bind casts value without checking, kind must match the entity type
 * passed in. Each bind fills the SET placeholders in column order, then repeats the key columns
 * for the WHERE placeholders at the end. The database argument is read only for kinds 4 and 5,
 * where it is cast to a DAO type that holds a converter.
 */
package app.launcher2

import androidx.work.BackoffPolicy
import androidx.work.OutOfQuotaPolicy
import notification.badge.NotificationBadgeEntity
import content.ContentCohortEntity
import androidx.sqlite.db.SupportSQLiteStatement
import app.content2.ContentStatementHolder
import app.content2.ThemeDaoImpl
import app.grid2.ScreenCellEntity
import localization2.LocalizationContentEntity
import app.premium.PremiumStatusEntity
import androidx.work.impl.model.WorkSpec
import widget2.WidgetOnScreenDataEntity
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.work.Data
import androidx.work.impl.model.WorkTypeConverters

/**
 * Update adapter shared by several tables; [kind] selects the table the statement and its bindings are for.
 */
class UpdateAdapter(
    private val database: Any,
    roomDatabase: RoomDatabase,
    private val kind: Int
) : EntityDeletionOrUpdateAdapter<Any>(roomDatabase) {

    /**
     * The conflict clauses differ by table. With ABORT (kinds 0, 1, 2 and 4), SQLite fails the
     * statement on a constraint clash. With IGNORE (kind 3), it skips the clashing row. With
     * REPLACE (kind 5 and the default), it deletes the rows in the way before updating.
     */
    public override fun createQuery(): String {
        return when (kind) {
            // There are 27 SET placeholders plus one WHERE id, so bind must fill indices 1 to 28.
            0 -> "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `content_cohort` SET `type` = ?,`percent` = ? WHERE `type` = ?"
            2 -> "UPDATE OR ABORT `localization_content` SET `key` = ?,`language` = ?,`value` = ? WHERE `key` = ?"
            // The WHERE order is package_name, group_id, entry_path, which differs from the SET
            // order; bind follows that order at indices 5, 6 and 7.
            3 -> "UPDATE OR IGNORE `notification_badge` SET `package_name` = ?,`entry_path` = ?,`group_id` = ?,`count` = ? WHERE `package_name` = ? AND `group_id` = ? AND `entry_path` = ?"
            4 -> "UPDATE OR ABORT `premium_status` SET `id` = ?,`status` = ?,`timestamp` = ? WHERE `id` = ?"
            // The row is keyed on both id and activity_name, which are bound at indices 13 and 14.
            5 -> "UPDATE OR REPLACE `screen_cell` SET `id` = ?,`activity_name` = ?,`type` = ?,`label` = ?,`data` = ?,`icon_path` = ?,`span_x` = ?,`span_y` = ?,`page` = ?,`x_grid_position` = ?,`y_grid_position` = ?,`is_system` = ? WHERE `id` = ? AND `activity_name` = ?"
            else -> "UPDATE OR REPLACE `widget_on_screen_data` SET `unique_id` = ?,`widget_id` = ?,`data` = ?,`type` = ? WHERE `unique_id` = ? AND `widget_id` = ?"
        }
    }

    /**
     * The indices here must line up with the placeholders createQuery returns for the same kind.
     * Each branch casts first, so an entity of the wrong type throws ClassCastException before any
     * of its values are bound.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                val spec = value as WorkSpec
                spec.id.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                // The state is stored as the integer WorkTypeConverters gives for it.
                statement.bindLong(2, WorkTypeConverters.stateToInt(spec.state).toLong())
                spec.workerClassName.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                spec.inputMergerClassName?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
                // Input and output Data are stored as byte blobs, and a null result binds SQL NULL
                // instead.
                val inputBlob = Data.toByteArrayInternalV1(spec.input)
                if (inputBlob != null) statement.bindBlob(5, inputBlob) else statement.bindNull(5)
                val outputBlob = Data.toByteArrayInternalV1(spec.output)
                if (outputBlob != null) statement.bindBlob(6, outputBlob) else statement.bindNull(6)
                statement.bindLong(7, spec.initialDelay)
                statement.bindLong(8, spec.intervalDuration)
                statement.bindLong(9, spec.flexDuration)
                statement.bindLong(10, spec.runAttemptCount.toLong())
                // The backoff policy is stored as a number: LINEAR becomes 1 and EXPONENTIAL
                // becomes 0.
                statement.bindLong(11, when (spec.backoffPolicy) {
                    BackoffPolicy.LINEAR -> 1
                    BackoffPolicy.EXPONENTIAL -> 0
                })
                statement.bindLong(12, spec.backoffDelayDuration)
                statement.bindLong(13, spec.lastEnqueueTime)
                statement.bindLong(14, spec.minimumRetentionDuration)
                statement.bindLong(15, spec.scheduleRequestedAt)
                // The expedited flag fills the run_in_foreground column as 1 or 0.
                statement.bindLong(16, if (spec.expedited) 1 else 0)
                // RUN_AS_NON_EXPEDITED_WORK_REQUEST becomes 0 and DROP_WORK_REQUEST becomes 1.
                statement.bindLong(17, when (spec.outOfQuotaPolicy) {
                    OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST -> 0
                    OutOfQuotaPolicy.DROP_WORK_REQUEST -> 1
                })
                statement.bindLong(18, spec.periodCount.toLong())
                statement.bindLong(19, spec.generation.toLong())
                // Constraints fill columns 20 to 27. The network type goes in as its converter
                // integer, the four requirement flags as 1 or 0, the two content trigger delays in
                // milliseconds, and the URI trigger set as a blob.
                spec.constraints.let { constraints ->
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.requiredNetworkType).toLong())
                    statement.bindLong(21, if (constraints.requiresCharging()) 1 else 0)
                    statement.bindLong(22, if (constraints.requiresDeviceIdle()) 1 else 0)
                    statement.bindLong(23, if (constraints.requiresBatteryNotLow()) 1 else 0)
                    statement.bindLong(24, if (constraints.requiresStorageNotLow()) 1 else 0)
                    statement.bindLong(25, constraints.contentTriggerUpdateDelayMillis)
                    statement.bindLong(26, constraints.contentTriggerMaxDelayMillis)
                    val triggerBlob = WorkTypeConverters.setOfTriggersToByteArray(constraints.contentUriTriggers)
                    if (triggerBlob != null) statement.bindBlob(27, triggerBlob) else statement.bindNull(27)
                } ?: run {
                    statement.bindNull(20)
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                }
                // The same id is bound again for the WHERE clause, so only the row stored under
                // that id is updated.
                spec.id.let { statement.bindString(28, it) } ?: statement.bindNull(28)
            }
            1 -> {
                val cohort = value as ContentCohortEntity
                cohort.type?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                // The percent is bound as a REAL. For example, type "a" with percent 0.5 binds 1 =
                // "a", 2 = 0.5 and 3 = "a".
                statement.bindDouble(2, cohort.percent)
                cohort.type?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            }
            2 -> {
                // The WHERE key is the entity's own key, so the update only hits a row already
                // stored under that key, and its language and value are overwritten.
                val content = value as LocalizationContentEntity
                content.key?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                content.language?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                content.value?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                content.key?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            }
            3 -> {
                val badge = value as NotificationBadgeEntity
                badge.packageName?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                badge.entryPath?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                badge.groupId?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                // The count is an Int widened to Long. Any of the three key strings may bind NULL,
                // and in SQL a NULL never compares equal in WHERE, so such a badge matches no row.
                statement.bindLong(4, badge.count.toLong())
                badge.packageName?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                badge.groupId?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                badge.entryPath?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
            }
            4 -> {
                val premium = value as PremiumStatusEntity
                premium.id?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                // Touches the DAO's converter so a missing one fails here
                val statusTypeConverter = (database as ContentStatementHolder).converter
                statusTypeConverter::class.java
                // The status is stored by its enum name, so renaming an enum constant changes what
                // gets written.
                premium.status.name.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, premium.timestamp)
                premium.id?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            }
            5 -> {
                val screenCell = value as ScreenCellEntity
                screenCell.id?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                screenCell.activityName?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                // Touches the DAO's converter so a missing one fails here
                val gridCellTypeConverter = (database as ThemeDaoImpl).converter
                gridCellTypeConverter::class.java
                // The cell type is also written as its enum name.
                screenCell.type.name.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                screenCell.label?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
                screenCell.data?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                screenCell.iconPath?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                // Spans, page and grid positions are Ints widened to Long, and isSystem is stored
                // as 1 or 0.
                statement.bindLong(7, screenCell.spanX.toLong())
                statement.bindLong(8, screenCell.spanY.toLong())
                statement.bindLong(9, screenCell.page.toLong())
                statement.bindLong(10, screenCell.xGridPosition.toLong())
                statement.bindLong(11, screenCell.yGridPosition.toLong())
                statement.bindLong(12, if (screenCell.isSystem) 1 else 0)
                screenCell.id?.let { statement.bindString(13, it) } ?: statement.bindNull(13)
                screenCell.activityName?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
            }
            else -> {
                // This branch runs for every kind outside 0 to 5, so an entity of any other type
                // fails this cast.
                val widgetData = value as WidgetOnScreenDataEntity
                widgetData.uniqueId?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                widgetData.widgetId?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                widgetData.data?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                widgetData.type?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
                // unique_id and widget_id are bound again for the two-column WHERE key.
                widgetData.uniqueId?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                widgetData.widgetId?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            }
        }
    }
}

package app.launcher2

import androidx.work.BackoffPolicy
import androidx.work.OutOfQuotaPolicy
import notification.badge.NotificationBadgeEntity
import content.ContentCohortEntity
import database.i_2
import app.content2.ContentStatementHolder
import app.content2.ThemeDaoImpl
import app.grid2.ScreenCellEntity
import localization2.LocalizationContentEntity
import app.premium.PremiumStatusEntity
import app.launcher2.r_2
import widget2.WidgetOnScreenDataEntity
import z6.g0_2
import z6.k_2
import zm.b_2

/**
 * Update adapter shared by several tables; [kind] selects the table the statement and its bindings are for.
 */
class UpdateAdapter(
    private val database: Any,
    roomDatabase: g0_2,
    private val kind: Int
) : k_2(roomDatabase, 0) {

    /**
     * Placeholders are filled by position in g(), so adding, removing or reordering a column here
     * needs the same change there.
     */
    override fun d(): String {
        // Any kind outside 0–5 falls to the widget table, matching the else branch in g().
        return when (kind) {
            // 27 SET columns plus the WHERE id make 28 parameters. With UPDATE OR ABORT, a
            // constraint violation fails this statement and undoes only its own changes.
            0 -> "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `content_cohort` SET `type` = ?,`percent` = ? WHERE `type` = ?"
            2 -> "UPDATE OR ABORT `localization_content` SET `key` = ?,`language` = ?,`value` = ? WHERE `key` = ?"
            // UPDATE OR IGNORE skips a row whose new values would clash with a unique constraint
            // instead of failing. The WHERE order here is package_name, group_id, entry_path,
            // which differs from the SET order.
            3 -> "UPDATE OR IGNORE `notification_badge` SET `package_name` = ?,`entry_path` = ?,`group_id` = ?,`count` = ? WHERE `package_name` = ? AND `group_id` = ? AND `entry_path` = ?"
            4 -> "UPDATE OR ABORT `premium_status` SET `id` = ?,`status` = ?,`timestamp` = ? WHERE `id` = ?"
            // UPDATE OR REPLACE deletes any other row that the new values clash with, then applies
            // the update.
            5 -> "UPDATE OR REPLACE `screen_cell` SET `id` = ?,`activity_name` = ?,`type` = ?,`label` = ?,`data` = ?,`icon_path` = ?,`span_x` = ?,`span_y` = ?,`page` = ?,`x_grid_position` = ?,`y_grid_position` = ?,`is_system` = ? WHERE `id` = ? AND `activity_name` = ?"
            else -> "UPDATE OR REPLACE `widget_on_screen_data` SET `unique_id` = ?,`widget_id` = ?,`data` = ?,`type` = ? WHERE `unique_id` = ? AND `widget_id` = ?"
        }
    }

    /**
     * Key fields are bound again in the WHERE slots from the same properties, so rows are matched
     * by their current key and never moved to a new one. A null key makes the `= ?` test match
     * nothing, so no row is updated.
     */
    override fun g(statement: i_2, value: Any) {
        when (kind) {
            0 -> {
                val spec = value as r_2
                spec.a?.let { statement.q(1, it) } ?: statement.v(1)
                statement.r(2, b_2.Z(spec.b).toLong())
                spec.c?.let { statement.q(3, it) } ?: statement.v(3)
                spec.d?.let { statement.q(4, it) } ?: statement.v(4)
                val inputBlob = androidx.work.k_2.c(spec.e)
                if (inputBlob != null) statement.s(5, inputBlob) else statement.v(5)
                val outputBlob = androidx.work.k_2.c(spec.f)
                if (outputBlob != null) statement.s(6, outputBlob) else statement.v(6)
                // Slots 7–9 are initial_delay, interval_duration and flex_duration. Slot 10 is
                // run_attempt_count.
                statement.r(7, spec.g)
                statement.r(8, spec.h)
                statement.r(9, spec.i)
                statement.r(10, spec.k.toLong())
                // The stored codes are LINEAR = 1 and EXPONENTIAL = 0. Rows already written keep
                // these numbers, so the mapping must stay fixed.
                statement.r(11, when (spec.l) {
                    BackoffPolicy.LINEAR -> 1
                    BackoffPolicy.EXPONENTIAL -> 0
                })
                statement.r(12, spec.m)
                statement.r(13, spec.n)
                statement.r(14, spec.o)
                statement.r(15, spec.p)
                statement.r(16, if (spec.q) 1 else 0)
                // The stored codes are RUN_AS_NON_EXPEDITED_WORK_REQUEST = 0 and DROP_WORK_REQUEST
                // = 1, and they must stay stable for existing rows.
                statement.r(17, when (spec.r_3) {
                    OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST -> 0
                    OutOfQuotaPolicy.DROP_WORK_REQUEST -> 1
                })
                statement.r(18, spec.s.toLong())
                statement.r(19, spec.t.toLong())
                spec.j?.let { constraints ->
                    statement.r(20, b_2.Q(constraints.a).toLong())
                    statement.r(21, if (constraints.b) 1 else 0)
                    statement.r(22, if (constraints.c) 1 else 0)
                    statement.r(23, if (constraints.d) 1 else 0)
                    statement.r(24, if (constraints.e) 1 else 0)
                    statement.r(25, constraints.f)
                    statement.r(26, constraints.g)
                    val triggerBlob = b_2.X(constraints.h)
                    if (triggerBlob != null) statement.s(27, triggerBlob) else statement.v(27)
                } ?: run {
                    // Without constraints, all eight slots 20–27 still take the fallback branch,
                    // so all 28 parameters are written.
                    statement.v(20)
                    statement.v(21)
                    statement.v(22)
                    statement.v(23)
                    statement.v(24)
                    statement.v(25)
                    statement.v(26)
                    statement.v(27)
                }
                // Slot 28 is the WHERE id.
                spec.a?.let { statement.q(28, it) } ?: statement.v(28)
            }
            1 -> {
                val cohort = value as ContentCohortEntity
                cohort.type?.let { statement.q(1, it) } ?: statement.v(1)
                // This call takes the value first and the slot second, unlike the other calls
                // here.
                statement.u(cohort.percent, 2)
                cohort.type?.let { statement.q(3, it) } ?: statement.v(3)
            }
            2 -> {
                val content = value as LocalizationContentEntity
                content.key?.let { statement.q(1, it) } ?: statement.v(1)
                content.language?.let { statement.q(2, it) } ?: statement.v(2)
                content.value?.let { statement.q(3, it) } ?: statement.v(3)
                content.key?.let { statement.q(4, it) } ?: statement.v(4)
            }
            3 -> {
                val badge = value as NotificationBadgeEntity
                badge.packageName?.let { statement.q(1, it) } ?: statement.v(1)
                badge.entryPath?.let { statement.q(2, it) } ?: statement.v(2)
                badge.groupId?.let { statement.q(3, it) } ?: statement.v(3)
                statement.r(4, badge.count.toLong())
                // Slots 5–7 follow the WHERE order package_name, group_id, entry_path, not the SET
                // order.
                badge.packageName?.let { statement.q(5, it) } ?: statement.v(5)
                badge.groupId?.let { statement.q(6, it) } ?: statement.v(6)
                badge.entryPath?.let { statement.q(7, it) } ?: statement.v(7)
            }
            4 -> {
                val premium = value as PremiumStatusEntity
                premium.id?.let { statement.q(1, it) } ?: statement.v(1)
                // Touches the DAO's converter so a missing one fails here
                val statusTypeConverter = (database as ContentStatementHolder).converter
                statusTypeConverter::class.java
                // The status is stored by enum name, so renaming a constant changes what is
                // written for it.
                premium.status.name.let { statement.q(2, it) } ?: statement.v(2)
                statement.r(3, premium.timestamp)
                premium.id?.let { statement.q(4, it) } ?: statement.v(4)
            }
            5 -> {
                val screenCell = value as ScreenCellEntity
                screenCell.id?.let { statement.q(1, it) } ?: statement.v(1)
                screenCell.activityName?.let { statement.q(2, it) } ?: statement.v(2)
                // Touches the DAO's converter so a missing one fails here
                val gridCellTypeConverter = (database as ThemeDaoImpl).converter
                gridCellTypeConverter::class.java
                // The cell type is stored by enum name, so renaming a constant changes the stored
                // text.
                screenCell.type.name.let { statement.q(3, it) } ?: statement.v(3)
                screenCell.label?.let { statement.q(4, it) } ?: statement.v(4)
                screenCell.data?.let { statement.q(5, it) } ?: statement.v(5)
                screenCell.iconPath?.let { statement.q(6, it) } ?: statement.v(6)
                statement.r(7, screenCell.spanX.toLong())
                statement.r(8, screenCell.spanY.toLong())
                statement.r(9, screenCell.page.toLong())
                statement.r(10, screenCell.xGridPosition.toLong())
                statement.r(11, screenCell.yGridPosition.toLong())
                statement.r(12, if (screenCell.isSystem) 1 else 0)
                // Slots 13–14 match the row on both id and activity_name.
                screenCell.id?.let { statement.q(13, it) } ?: statement.v(13)
                screenCell.activityName?.let { statement.q(14, it) } ?: statement.v(14)
            }
            else -> {
                val widgetData = value as WidgetOnScreenDataEntity
                widgetData.uniqueId?.let { statement.q(1, it) } ?: statement.v(1)
                widgetData.widgetId?.let { statement.q(2, it) } ?: statement.v(2)
                widgetData.data?.let { statement.q(3, it) } ?: statement.v(3)
                widgetData.type?.let { statement.q(4, it) } ?: statement.v(4)
                widgetData.uniqueId?.let { statement.q(5, it) } ?: statement.v(5)
                widgetData.widgetId?.let { statement.q(6, it) } ?: statement.v(6)
            }
        }
    }
}

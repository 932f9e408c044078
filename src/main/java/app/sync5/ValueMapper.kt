/*
 * Turns each raw stored value into a typed domain value and forwards it, acting as a FlowCollector
 * wrapped around another collector. The branch fixed at construction picks one conversion for
 * every value this instance sees. Each value goes straight through emit: it is cast to the type
 * the branch expects, converted, then emitted downstream in the same suspend call, with nothing
 * kept between calls. String-keyed branches match exact, case-sensitive text and fall back to a
 * default on anything else, while a wrong runtime type makes the cast throw before anything is
 * emitted.
 */
package app.sync5

import app.ads.state.Type as Type2
import app.ads.ui.ComposeHelpers
import app.ads7.AdsThrottlingTime
import app.ads7.AfterSession
import app.billing.session.LaunchSession
import app.config3.NotificationBadgeMapper
import app.debug.notification.parseSimulateMode
import app.model.AnimationMode
import app.model.AutoGrade
import app.model.AutoMode
import app.model.AutoPolicy
import app.model.WallpaperAction as BuildMode
import app.model.DefaultMode
import app.model.BuildMode as Environment
import app.model.FullAnalyticsPolicy
import app.model.Grade0
import app.model.Grade1
import app.model.Grade2
import app.model.Grade3
import app.model.Grade4
import app.model.LimitedPolicy
import app.model.NoMode
import app.model.CdnType as Region
import app.model.Time
import app.notification.NotificationBadge
import app.notification.NotificationShowedPermissionDialog
import app.notification.PushNotificationToken
import app.remoteconfig2.RemoteConfigInformation
import ads.rewarded.Info
import ads.rewarded.RemoteConfig
import flags.toggleFlagOf
import kotlinx.coroutines.flow.FlowCollector
import notification.badge.NotificationBadgeEntity
import notification.badge.NotificationBadgeWithCount
import screenawake.KeepScreenOn

/**
 * Converts stored raw values into their domain form, chosen by [branch],
 * and passes the result on to [downstream].
 */
internal class ValueMapper(
    private val downstream: FlowCollector<Any?>,
    private val branch: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts before converting, so a null or wrongly typed value throws and downstream
     * receives nothing; only branch 11 accepts null. Any branch outside 0 to 28, negative
     * included, reaches the else case, which expects a Number.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> downstream.emit(ComposeHelpers.hintStyleOf(value as String))
            1 -> downstream.emit(Type2(value as String))
            2 -> downstream.emit((value as String).parseSimulateMode())
            // Unknown region text, including lowercase "china", maps to DEFAULT, the same result
            // as "DEFAULT" itself.
            3 -> downstream.emit(
                when (value as String) {
                    "CHINA" -> Region.CHINA
                    "WW" -> Region.WW
                    "SERVER" -> Region.SERVER
                    "DEFAULT" -> Region.DEFAULT
                    else -> Region.DEFAULT
                }
            )
            // Matching is exact: "stage" gives STAGE but "Stage" falls back to PRODUCTION.
            4 -> downstream.emit(
                when (value as String) {
                    "prod" -> Environment.PRODUCTION
                    "stage" -> Environment.STAGE
                    else -> Environment.PRODUCTION
                }
            )
            // Any unmatched text, such as lowercase "dev", yields RELEASE.
            5 -> downstream.emit(
                when (value as String) {
                    "CONTENT_TEST" -> BuildMode.CONTENT_TEST
                    "DEV" -> BuildMode.DEV
                    "TEST" -> BuildMode.TEST
                    "CONTENT" -> BuildMode.CONTENT
                    "RELEASE" -> BuildMode.RELEASE
                    else -> BuildMode.RELEASE
                }
            )
            6 -> downstream.emit(Time(value as String))
            7 -> downstream.emit(
                when (value as String) {
                    "auto" -> AutoPolicy
                    "full analytics" -> FullAnalyticsPolicy
                    "limited" -> LimitedPolicy
                    else -> AutoPolicy
                }
            )
            8 -> downstream.emit(
                when (value as String) {
                    "auto" -> AutoMode
                    "default" -> DefaultMode
                    "animation" -> AnimationMode
                    "no" -> NoMode
                    else -> AutoMode
                }
            )
            // Grades are keyed by the digit strings "0" to "4"; "5" or "auto " with a trailing
            // space falls back to AutoGrade.
            9 -> downstream.emit(
                when (value as String) {
                    "auto" -> AutoGrade
                    "0" -> Grade0
                    "1" -> Grade1
                    "2" -> Grade2
                    "3" -> Grade3
                    "4" -> Grade4
                    else -> AutoGrade
                }
            )
            // Any Number is accepted; toInt truncates fractions and wraps Long values outside Int
            // range, so 3.9 becomes 3.
            10 -> downstream.emit(LaunchSession((value as Number).toInt()))
            // A null entity passes through as null instead of throwing, because the safe call
            // skips the mapper.
            11 -> downstream.emit((value as NotificationBadgeEntity?)?.let(NotificationBadgeMapper::map))
            // The cast checks only that the value is a List, since element types are erased; a
            // wrong element type fails inside map when each element is handed to the mapper.
            12 -> downstream.emit(
                (value as List<NotificationBadgeEntity>).map(NotificationBadgeMapper::map)
            )
            // Builds each badge directly rather than through NotificationBadgeMapper, taking the
            // id from groupId and the count from amount.
            13 -> downstream.emit(
                (value as List<NotificationBadgeWithCount>).map {
                    NotificationBadge(
                        id = it.groupId,
                        packageName = it.packageName,
                        entryPath = it.entryPath,
                        count = it.amount
                    )
                }
            )
            14 -> downstream.emit(NotificationShowedPermissionDialog(value as Boolean))
            15 -> downstream.emit(PushNotificationToken(value as String))
            // Rebuilds the nested structure one-for-one: each information item becomes a
            // RemoteConfig with the same level, and each inner entry becomes an Info carrying
            // name, type and value in that order.
            16 -> downstream.emit(
                (value as List<RemoteConfigInformation>).map { information ->
                    RemoteConfig(
                        information.level,
                        information.information.map { entry ->
                            Info(entry.name, entry.type, entry.value)
                        }
                    )
                }
            )
            // Branches 17 to 19, 22 to 24 and 26 to 28 run the same boolean conversion, so moving
            // a value among them changes nothing in the output.
            17 -> downstream.emit(toggleFlagOf(value as Boolean))
            18 -> downstream.emit(toggleFlagOf(value as Boolean))
            19 -> downstream.emit(toggleFlagOf(value as Boolean))
            // Branches 20 and 21 both convert a Number with toLong, which truncates fractions, so
            // 1500.7 becomes 1500.
            20 -> downstream.emit(AdsThrottlingTime((value as Number).toLong()))
            21 -> downstream.emit(AdsThrottlingTime((value as Number).toLong()))
            22 -> downstream.emit(toggleFlagOf(value as Boolean))
            23 -> downstream.emit(toggleFlagOf(value as Boolean))
            24 -> downstream.emit(toggleFlagOf(value as Boolean))
            // Unlike the neighbouring boolean branches, this one wraps the flag in KeepScreenOn.
            25 -> downstream.emit(KeepScreenOn(value as Boolean))
            26 -> downstream.emit(toggleFlagOf(value as Boolean))
            27 -> downstream.emit(toggleFlagOf(value as Boolean))
            28 -> downstream.emit(toggleFlagOf(value as Boolean))
            else -> downstream.emit(AfterSession((value as Number).toLong()))
        }
    }
}

/*
 * Manages the app's notification badges: it shares badge events and image URLs through flows,
 * watches stored badges with Room queries, and saves a badge for each posted notification after
 * finding which launcher activity it belongs to. The constructor does all the setup, registering a
 * lookup on the service bridge and starting three collectors on the given scope, so the instance
 * is live as soon as it is built. Badge events come in through onBadgeEvent, are replayed to a
 * collector and applied one at a time. The permission state comes from the context state source
 * and is combined with the stored rows for the debug list.
 */
package app.notification2

import android.app.Notification
import androidx.core.app.NotificationCompat
import app.notification.NotificationStep as BadgeEvent
import app.notification.DialogText as BadgeSetting
import app.notification.PermissionDenied as BadgeSettingOff
import app.notification.PermissionGranted as BadgeSettingOn
import app.notification.NotificationBadge as NotificationBadgeEntity
import app.notification.PushNotificationToken
import app.content2.BadgeWriteTask as BadgeDaoOperation
import app.content2.BadgeQueryTask as BadgeQueryCallable
import app.content2.NotificationBadgeDao as NotificationBadgeDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garrenex.ui.AppLogger as Logger
import app.context2.ContextHolder
import app.lookup.ServiceLookup
import app.notifications3.NotificationBuilder
import app.notifications3.DefaultNotificationBuilder as NotificationBuilderImpl
import notification.badge.NotificationBadgeEntity as NotificationBadgeRow
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import repository.AnalyticsRepository
import repository.ApplicationRepository
import repository.RemoteConfigRepository
import app.context3.ContextStateSource
import app.sync5.PushPermissionEmitter as AnalyticsEventTask
import app.sync5.EventRepository as AnalyticsRepositoryImpl
import app.sync5.Fetcher
import app.sync5.AppLauncherRepository
import app.sync5.LauncherActivityLoader
import app.sync5.LifecycleStateHolder
import app.filter.BadgeEventSink
import app.text.FcmTokenProvider
import app.notification6.NotificationBadgeMessage
import app.notification6.NotificationForBadge
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.notification.GrantedPermission
import app.notification.DeniedPermission
import app.notification.NotificationAccessStatus
import app.notification6.NotificationPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import android.provider.Settings
import app.notification6.Denied
import app.notification6.Granted
import app.notification6.PackageName

class NotificationCoordinator(
    val notificationBuilder: NotificationBuilder,
    val notificationHelper: ContextStateSource,
    val notificationBadgeManager: BadgeEventSink,
    val notificationTokenManager: FcmTokenProvider,
    val notificationRepository: Fetcher,
    val notificationReaderAction: ContextHolder,
    val applicationRepository: ApplicationRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val analyticsRepository: AnalyticsRepository,
    notificationBridge: ServiceLookup,
    val activityLifecycleStateRepository: LifecycleStateHolder,
    val scope: CoroutineScope,
) : notification.NotificationScheduler {

    /**
     * With a replay of one, a collector that subscribes after an emit still gets the latest event,
     * and older events drop out of the replay cache.
     */
    val badgeEventChannel = MutableSharedFlow<BadgeEvent>(replay = 1)
    val badgeEventFlow = badgeEventChannel.asSharedFlow()
    /**
     * The same replay-of-one rule applies here, so a new subscriber gets only the latest URL.
     */
    val notificationImageUrlChannel = MutableSharedFlow<String>(replay = 1)
    val notificationImageUrlFlow = notificationImageUrlChannel.asSharedFlow()

    // Observes the badge stored for the app's own package under the fake notification id.
    val fakeNotificationId = run {
        // The cast to the concrete DAO exposes its database, which Room's createFlow needs in
        // order to watch for table invalidations.
        val badgeDao = notificationRepository.localDataSource.dao as NotificationBadgeDaoImpl
        // The second argument is the number of bind parameters and must match the two placeholders
        // bound below.
        val query = RoomSQLiteQuery.acquire(
            "\n            SELECT * FROM notification_badge\n            WHERE package_name = ?\n            AND group_id = ?\n        ",
            2
        )
        query.bindString(1, "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack")
        query.bindString(2, "fake_notification_id")
        // createFlow runs the callable again whenever the notification_badge table is invalidated,
        // so the flow emits after any write to that table, not only after writes to the matching
        // row.
        val notificationForBadge = CoroutinesRoom.createFlow(
            badgeDao.database,
            false,
            arrayOf("notification_badge"),
            BadgeQueryCallable(badgeDao, query, 2)
        )
        // The callable's result is untyped, so it is cast to a nullable row, and null means no row
        // matched.
        notificationForBadge.map { it as NotificationBadgeRow? }
    }
    /**
     * Holds the badge reset state: it starts at Init, resetBadgeState sets it to Reset, and
     * readers see it through stateFlowHolder.
     */
    val stateFlow = MutableStateFlow<Any>(Init)
    val stateFlowHolder = stateFlow.asStateFlow()

    init {
        // WhileSubscribed(5000) keeps the upstream token flow active while it has subscribers and
        // for five seconds after the last one leaves, with an empty token as the starting value.
        notificationRepository.tokenFlow.stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000),
            PushNotificationToken("")
        )
        // Registers this coordinator with the service bridge before the jobs start, so lookups
        // through the bridge reach this instance.
        notificationBridge.service = StringLookup(this)

        // Each launch runs on its own in the coordinator's scope, and cancelling that scope stops
        // all three collectors.
        scope.launch { ObserveEventsJob(this@NotificationCoordinator).run(this) }
        scope.launch { ObserveEventsFlowJob(this@NotificationCoordinator).run(this) }
        // collect calls the block one event at a time, so each event is fully applied before the
        // next one is taken.
        scope.launch { badgeEventFlow.collect { ApplyBadgeStatusContinuation(this@NotificationCoordinator, it)() } }
    }

    /**
     * Finds the launcher activity for a posted notification and stores a badge for it. If no
     * activity is chosen, nothing is stored, and any exception is caught here so it never reaches
     * the caller.
     */
    suspend fun handleNotificationForBadge(notification: NotificationForBadge) {
        try {
            // The launcher activities of the notification's own user (its profile), not every profile's.
            val launcherRepository = applicationRepository as AppLauncherRepository
            // The launcher lookup runs on the repository's IO dispatcher, off the caller's
            // dispatcher.
            val launchers = withContext(launcherRepository.ioDispatcher) {
                LauncherActivityLoader(notification.userHandle, launcherRepository, notification.packageName).load()
            }
            // With exactly one launcher activity, its name is used as is, so a package with a
            // single launcher entry always gets a badge.
            if (launchers.size == 1) {
                val appPackage = launchers.first().activityName
                val notificationId = NotificationBadgeEntity(
                    notification.id,
                    notification.packageName,
                    appPackage,
                    notification.number
                )
                // The early return keeps the several-launchers branch below from storing a second
                // badge.
                notificationId.persistBadge(notification, this)
                return
            }
            // Several launcher entries: use the first one found in the known list.
            val iconPackage = launchers.map { it.activityName }
            // The condition checks only the notification's package. If that package is in
            // knownPackages, the first activity name is taken; otherwise none is, and an empty
            // launcher list also gives null.
            val appPackage = iconPackage.firstOrNull {
                PackageName(notification.packageName) in NotificationForBadge.knownPackages
            }
            // A package outside the known list that has several launchers gets no badge.
            if (appPackage != null) {
                val notificationId = NotificationBadgeEntity(
                    notification.id,
                    notification.packageName,
                    appPackage,
                    notification.number
                )
                notificationId.persistBadge(notification, this)
            }
        } catch (e: Exception) {
            timber.log.Timber.i("")
        }
    }

    suspend fun removeBadge(notification: NotificationForBadge) {
        // Deletes by notification id and package name, the same pair that persistBadge stores.
        notificationRepository.deleteBadge(notification.id, notification.packageName)
    }

    fun resetBadgeState() {
        stateFlow.value = Reset
    }

    /**
     * Writes a badge row: a count of zero goes straight to the DAO through Room's execute, and any
     * other count goes through the repository's saveBadge.
     */
    suspend fun NotificationBadgeEntity.persistBadge(
        notificationForBadge: NotificationForBadge,
        coordinator: NotificationCoordinator,
    ) {
        // The check uses the incoming notification's number, which handleNotificationForBadge also
        // copied into this entity's count.
        if (notificationForBadge.number == 0) {
            val row = NotificationBadgeRow(packageName, entryPath, id, count)
            val badgeDao = coordinator.notificationRepository.localDataSource.dao as NotificationBadgeDaoImpl
            // The true flag runs the write inside a transaction.
            CoroutinesRoom.execute(badgeDao.database, true, BadgeDaoOperation(badgeDao, row, 1))
        } else {
            val repository = coordinator.notificationRepository
            repository.saveBadge(this)
        }
    }

    /**
     * First logs the chosen setting as an analytics event on the analytics dispatcher, then stores
     * the enabled flag.
     */
    override suspend fun updateAppBadge(visible: Boolean) {
        val setting: BadgeSetting = if (visible) BadgeSettingOn else BadgeSettingOff
        val analytics = analyticsRepository as AnalyticsRepositoryImpl
        // withContext suspends until the event task finishes, and only then is the setting
        // updated.
        withContext(analytics.dispatcher) { AnalyticsEventTask(analytics, setting).run() }
        notificationRepository.updateFcmEnabledSetting(visible)
    }

    /**
     * Posts a local notification on a fixed channel id. Passing message.id to notify replaces an
     * earlier notification that has the same id.
     */
    fun showBadgeNotification(message: NotificationBadgeMessage) {
        val builderImpl = notificationBuilder as NotificationBuilderImpl
        Logger.log("[BADGE] show notification -> $message")
        val builder = NotificationCompat.Builder(builderImpl.context, "THEMIFY_CHANNEL_ID").apply {
            setContentTitle(message.title)
            setCategory("event")
            setContentText(message.description)
            setSmallIcon(R.drawable.ic_notification)
            // Priority 0 is NotificationCompat's default priority.
            setPriority(0)
            setAutoCancel(true)
            val groupKey = message.group
            // The notification is grouped only when the message carries a group key.
            if (groupKey != null) {
                setGroup(groupKey)
            }
        }
        val notification: Notification = builder.build()
        builderImpl.notificationManager.notify(message.id, notification)
    }

    /**
     * Takes the same steps as updateAppBadge; onPermissionResult calls this method.
     */
    suspend fun updateBadgeVisibility(visible: Boolean) {
        val setting: BadgeSetting = if (visible) BadgeSettingOn else BadgeSettingOff
        val analytics = analyticsRepository as AnalyticsRepositoryImpl
        withContext(analytics.dispatcher) { AnalyticsEventTask(analytics, setting).run() }
        notificationRepository.updateFcmEnabledSetting(visible)
    }

    override fun onBadgeEvent(event: BadgeEvent) {
        // Returns at once and emits in a new coroutine, so events from calls made close together
        // may not arrive in call order.
        scope.launch { badgeEventChannel.emit(event) }
    }

    /** The notification repository under the name the coordinator's jobs use. */
    val repository: Fetcher get() = notificationRepository

    /** The FCM token provider under the name the token job uses. */
    val tokenManager: FcmTokenProvider get() = notificationTokenManager

    /** The context holder the badge jobs start the notification reader service with. */
    val serviceLauncher: ContextHolder get() = notificationReaderAction

    fun resetStateFlow() = resetBadgeState()

    /** Whether the user granted the app notification access (the launcher's badges). */
    override val permissionState: Flow<NotificationPermission> get() = notificationHelper.flow

    /** The notification access as the access dialog reads it. */
    override val imageUrlFlow: Flow<NotificationAccessStatus>
        get() = notificationHelper.flow.map { if (it.isGranted()) GrantedPermission.INSTANCE else DeniedPermission.INSTANCE }

    /** Reads whether the user granted the app notification access and publishes it. */
    override suspend fun on() {
        val context = notificationHelper.context
        // This secure setting lists the enabled notification listener components; a null value
        // counts as denied.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        // The match is a substring test on the package name, so any enabled listener component
        // from this package counts as granted.
        notificationHelper.flow.emit(if (listeners?.contains(context.packageName) == true) Granted.INSTANCE else Denied.INSTANCE)
    }

    override suspend fun onPermissionResult(enabled: Boolean) = updateBadgeVisibility(enabled)

    override suspend fun removeNotActiveBadges(notificationKey: String) =
        RemoveNotActiveBadgesContinuation(this, notificationKey)()

    /** Counts one more notification on the debug menu's fake badge of the app's icon. */
    suspend fun showTestNotification() = ShowTestNotificationJob(this).run()

    /** Stores the debug menu's fake badge with [notificationId] notifications. */
    suspend fun postNotification(notificationId: Int) = PostNotificationJob(this, notificationId).run()

    /** Every stored badge with the notification access; re-read when either changes (the debug panel's list). */
    val badgeFlow: Flow<NotificationBadgeList> = run {
        // Reads every stored badge, with zero bind parameters, and runs again on any change to the
        // table.
        val badgeDao = notificationRepository.localDataSource.dao as NotificationBadgeDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notification_badge", 0)
        val rows = CoroutinesRoom.createFlow(badgeDao.database, false, arrayOf("notification_badge"), BadgeQueryCallable(badgeDao, query, 0))
        // combine first emits once both sources have emitted, then again whenever either one
        // emits, pairing the latest permission with the latest rows.
        kotlinx.coroutines.flow.combine(permissionState, rows) { status, badges ->
            NotificationBadgeList(status, (badges as List<*>).map { (it as NotificationBadgeRow).toBadge() })
        }
    }

    /** The debug menu's fake badge of the app's icon with its count, null while none is stored. */
    val badgeCountFlow: Flow<NotificationBadgeEntity?> get() = fakeNotificationId.map { it?.toBadge() }

    /**
     * The row's groupId fills the entity's first parameter, the place where
     * handleNotificationForBadge puts the notification id.
     */
    private fun NotificationBadgeRow.toBadge() = NotificationBadgeEntity(groupId, packageName, entryPath, count)
}

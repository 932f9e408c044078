package app.notification2

import android.app.Notification
import b3.k0
import c20.s0_2
import app.notification.BadgeEvent
import app.notification.BadgeSetting
import app.notification.BadgeSettingOff
import app.notification.BadgeSettingOn
import notification.badge.NotificationBadgeEntity
import app.notification.PushNotificationToken
import app.content2.BadgeDaoOperation
import app.content2.BadgeQueryCallable
import app.content2.NotificationBadgeDaoImpl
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
import app.splash.Logger
import app.context2.ContextHolder
import app.lookup.ServiceLookup
import app.notifications3.NotificationBuilder
import app.notifications3.NotificationBuilderImpl
import notification.badge.NotificationBadgeRow
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import repository.AnalyticsRepository
import ug.ApplicationRepository
import ug.RemoteConfigRepository
import app.context3.ContextStateSource
import app.sync5.AnalyticsEventTask
import app.sync5.AnalyticsPropertyTask
import app.sync5.AnalyticsRepositoryImpl
import app.sync5.AnalyticsSettingTask
import app.sync5.AppLauncherRepository
import app.sync5.DeleteBadgeTask
import app.sync5.Fetcher
import app.sync5.ItemFlow
import app.sync5.LauncherActivityLoader
import app.sync5.LifecycleStateHolder
import app.sync5.SaveBadgeEnabledTask
import app.sync5.SaveBadgeTask
import app.filter.BadgeEventSink
import app.text.FcmTokenProvider
import app.notification6.NotificationBadgeMessage
import app.notification6.NotificationForBadge
import z6.n0_2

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
) : app.notification2.RemoteConfigFlow, notification.NotificationScheduler {

    /**
     * Replay of one means a collector that subscribes late still receives the most recent badge
     * event; older events are dropped.
     */
    val badgeEventChannel = MutableSharedFlow<BadgeEvent>(replay = 1)
    val badgeEventFlow = badgeEventChannel.asSharedFlow()
    /**
     * Also keeps only the latest image URL, so a late subscriber sees the last one sent.
     */
    val notificationImageUrlChannel = MutableSharedFlow<String>(replay = 1)
    val notificationImageUrlFlow = notificationImageUrlChannel.asSharedFlow()

    // Observes the badge stored for the app's own package under the fake notification id.
    val fakeNotificationId = run {
        // Construction throws ClassCastException unless badgeStore.a is a
        // NotificationBadgeDaoImpl.
        val badgeDao = notificationRepository.badgeStore.a as NotificationBadgeDaoImpl
        // The first argument is the number of bind slots and must match the two placeholders in
        // the SQL below.
        val query = n0_2.d(
            2,
            "\n            SELECT * FROM notification_badge\n            WHERE package_name = ?\n            AND group_id = ?\n        "
        )
        // Bind indexes are one-based and follow placeholder order: 1 is package_name, 2 is
        // group_id.
        query.q(1, "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack")
        query.q(2, "fake_notification_id")
        val notificationForBadge = w7.f_2.q(
            badgeDao.database,
            false,
            arrayOf("notification_badge"),
            BadgeQueryCallable(badgeDao, query, 2)
        )
        ItemFlow(notificationForBadge, 11)
    }
    /**
     * Starts at Init; resetBadgeState moves it to Reset.
     */
    val stateFlow = MutableStateFlow<Any>(Init)
    val stateFlowHolder = stateFlow.asStateFlow()

    init {
        notificationRepository.tokenFlow.stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000),
            PushNotificationToken("")
        )
        notificationBridge.onNotificationImageUrlListener = NotificationImageUrlListener(this)

        // All four observers start as soon as the coordinator is built and run until the scope is
        // cancelled.
        scope.launch(block = BadgeNotificationObserver(this, null))
        scope.launch(block = BadgeEventObserver(this, null))
        scope.launch(block = BadgeStateObserver(this, null))
        scope.launch(block = LifecycleStateObserver(this, null))
    }

    suspend fun handleNotificationForBadge(notification: NotificationForBadge) {
        try {
            val launcherRepository = applicationRepository as AppLauncherRepository
            val launchers = withContext(
                launcherRepository.dispatcher,
                LauncherActivityLoader(
                    notification.userHandle,
                    launcherRepository,
                    notification.packageName,
                    null
                )
            )
            // With exactly one launcher entry there is nothing to choose, so its class name is
            // used without checking KnownPackages.
            if (launchers.size == 1) {
                val appPackage = launchers.first().className
                val notificationId = NotificationBadgeEntity(
                    notification.id,
                    notification.packageName,
                    appPackage,
                    notification.number
                )
                notificationId.persistBadge(notification, this)
                return
            }
            // Several launcher entries: use the first one found in the known list.
            val iconPackage = coroutineScope(LauncherClassNameMapper(launchers, s0_2.b, null))
            val appPackage = iconPackage.firstOrNull {
                it in KnownPackages.names
            }
            // If no launcher class is in KnownPackages.names, nothing is stored for this
            // notification.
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
        // The row is removed by notification id together with package name, not by id alone.
        withContext(
            notificationRepository.dispatcher,
            DeleteBadgeTask(notificationRepository, notification.id, notification.packageName, null)
        )
    }

    fun resetBadgeState() {
        stateFlow.value = Reset
    }

    suspend fun NotificationBadgeEntity.persistBadge(
        notificationForBadge: NotificationForBadge,
        coordinator: NotificationCoordinator,
    ) {
        // A zero count is written straight through the DAO; any other count goes through
        // SaveBadgeTask on the repository dispatcher.
        if (notificationForBadge.number == 0) {
            val row = NotificationBadgeRow(packageName, className, id, number)
            val badgeDao = coordinator.notificationRepository.badgeStore.a as NotificationBadgeDaoImpl
            ip.a_2.G1(badgeDao.database, BadgeDaoOperation(badgeDao, row, 1))
        } else {
            val repository = coordinator.notificationRepository
            withContext(repository.dispatcher, SaveBadgeTask(repository, this, null))
        }
    }

    suspend fun updateAppBadge(visible: Boolean) {
        val setting: BadgeSetting = if (visible) BadgeSettingOn else BadgeSettingOff
        val analytics = analyticsRepository as AnalyticsRepositoryImpl
        // Analytics are recorded before the enabled flag is saved, so a failure here leaves the
        // stored setting unchanged.
        withContext(analytics.dispatcher, AnalyticsEventTask(analytics, setting, null))
        withContext(analytics.dispatcher, AnalyticsPropertyTask(analytics, setting, null))
        withContext(
            notificationRepository.dispatcher,
            SaveBadgeEnabledTask(notificationRepository, visible, null)
        )
    }

    fun showBadgeNotification(message: NotificationBadgeMessage) {
        val builderImpl = notificationBuilder as NotificationBuilderImpl
        Logger.log("[BADGE] show notification -> $message")
        // On Android 8 and later the channel must already exist, or the system drops the
        // notification.
        val builder = k0(builderImpl.context, "THEMIFY_CHANNEL_ID").apply {
            d(message.title)
            o = "event"
            f = k0.b(message.text)
            u.icon = R.drawable.ic_notification
            r = 0
            c(true)
            val groupKey = message.groupKey
            // The group key is applied only when the message carries one.
            if (groupKey != null) {
                m = groupKey
            }
        }
        val notification: Notification = builder.a()
        // Notifying with an id that is already showing replaces that notification.
        builderImpl.notificationManager.value.notify(message.id, notification)
    }

    suspend fun updateBadgeVisibility(visible: Boolean) {
        val setting: BadgeSetting = if (visible) BadgeSettingOn else BadgeSettingOff
        val analytics = analyticsRepository as AnalyticsRepositoryImpl
        withContext(analytics.dispatcher, AnalyticsEventTask(analytics, setting, null))
        withContext(analytics.dispatcher, AnalyticsPropertyTask(analytics, setting, null))
        // Unlike updateAppBadge, this also records the setting task before saving.
        withContext(analytics.dispatcher, AnalyticsSettingTask(analytics, setting, null))
        withContext(
            notificationRepository.dispatcher,
            SaveBadgeEnabledTask(notificationRepository, visible, null)
        )
    }

    fun onBadgeEvent(event: BadgeEvent) {
        // Returns immediately; the event is emitted later on the coordinator's scope.
        scope.launch(block = BadgeEventEmitter(this, event, null))
    }
}

/*
 * Listens to the system's notifications and turns them into badge events. Each platform callback
 * launches work on the injected ioScope, calling private extensions of the injected
 * BadgeEventSink. A posted notification is classified and, when counted, passes through
 * notificationChannel to the collector that forwards it, while handles emitted on removalChannel
 * are classified and forwarded by a second collector. The collectors start in onCreate and stop in
 * onDestroy through the held jobs. Classification and group tracking share the ranking holder and
 * the two group maps, guarded by the instance lock through @Synchronized.
 */
package com.cyridex.themify.core.notifications.service

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.filter.BadgeEventSink
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction
import app.notification6.NotToShow
import app.notification6.NotificationBadgeResult as NotificationDecision
import app.notification6.NotificationHandle
import app.notification6.Posted
import app.notification6.PostedStatusBarNotification
import app.notification6.Removed
import app.notification3.NotificationFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.notification5.NotificationMapper
import app.notifications4.ChildKeys
import app.notifications4.HiltReaderService
import app.context3.ContextStateSource
import timber.log.Timber
import app.filter.BadgeEventHub
import app.filter.PostedEmitter
import app.notification6.Denied
import app.notifications4.removeGroupChildCoroutine
import app.notifications4.removeNotActiveNotifications

class NotificationReaderService : HiltReaderService() {

    @Inject
    internal lateinit var notificationManager: ContextStateSource

    @Inject
    internal lateinit var notificationBadgeFilter: NotificationFilter

    @Inject
    internal lateinit var notificationBadgeManager: BadgeEventSink

    @Inject
    internal lateinit var ioScope: CoroutineScope

    /**
     * Held so onCreate can cancel a still-active collector before launching its replacement, and
     * so onDestroy can stop them; ioScope itself is never cancelled here.
     */
    private var observeJob: Job? = null
    private var rankingJob: Job? = null
    private var initJob: Job? = null

    /**
     * With no replay and no buffer, emit suspends until every active collector has taken the
     * value, and a value emitted while nothing collects is lost.
     */
    private val notificationChannel = MutableSharedFlow<Posted>()

    /**
     * Starts false; only when it is true does onListenerConnected toggle the component and request
     * a rebind.
     */
    private val rebindEnabled = MutableStateFlow(false)

    /**
     * Internal so other code in the module can emit handles; observeNotificationReader classifies
     * and forwards each one, and an emitter suspends until that collector takes it.
     */
    internal val removalChannel = MutableSharedFlow<NotificationHandle>()

    /**
     * One Ranking instance is reused by every classifyNotification call and filled in place. NONE
     * mode is enough because classifyNotification runs under the service's lock.
     */
    private val rankingHolder = lazy(LazyThreadSafetyMode.NONE) { NotificationListenerService.Ranking() }

    /**
     * Ключ сповіщення -> ключ його групи.
     */
    private val groupKeysByKey = mutableMapOf<String, String>()

    /**
     * Ключ групи -> ключі дочірніх сповіщень цієї групи.
     */
    internal val childKeysByGroup = mutableMapOf<String, ChildKeys>()

    /**
     * getActiveNotifications throws, for example a SecurityException, when the listener is not
     * connected. Any exception is logged and, like a null result, becomes an empty array, so
     * callers need no guard of their own.
     */
    fun getActiveNotificationsSafe(keys: Array<String>?): Array<StatusBarNotification> {
        val activeNotifications = try {
            getActiveNotifications(keys)
        } catch (e: Exception) {
            Timber.e("getActiveNotifications failed")
            null
        }
        return activeNotifications ?: emptyArray()
    }

    /**
     * Order matters: an excluded package yields Removed even when posted, and a handle that is not
     * posted yields NotToShow with its own badge notification, both before any tracking or ranking
     * lookup. To be Posted, a notification needs a ranking that allows a badge and must not be an
     * ongoing one in the "miscellaneous" channel, a group summary, or without both title and text.
     * trackGroupKey locks the same instance, and the lock is reentrant, so the nested call does
     * not block.
     */
    @Synchronized
    fun classifyNotification(handle: NotificationHandle): NotificationDecision {
        if (notificationBadgeFilter.isExcluded(handle.statusBarNotification)) {
            Timber.d("excluded package: ${handle.statusBarNotification.packageName}")
            return Removed(handle.notificationForBadge)
        }
        if (!handle.isPosted) {
            return NotToShow(handle.notificationForBadge)
        }
        val statusBarNotification = handle.statusBarNotification
        val notification = statusBarNotification.notification
        trackGroupKey(statusBarNotification)
        val ranking = rankingHolder.value
        // getRanking fills the shared holder and returns false when the key is absent from the
        // current ranking map; the filled values last only until the next call.
        if (!currentRanking.getRanking(statusBarNotification.key, ranking)) {
            return NotToShow(NotificationMapper.toBadgeNotification(statusBarNotification))
        }
        return if (!ranking.canShowBadge()) {
            NotToShow(NotificationMapper.toBadgeNotification(statusBarNotification))
        } else if (ranking.channel.id == "miscellaneous" &&
            (notification.flags and Notification.FLAG_ONGOING_EVENT) != 0
        ) {
            // Постійні сповіщення з каналу за замовчуванням не рахуються
            NotToShow(NotificationMapper.toBadgeNotification(statusBarNotification))
        } else {
            // These are the keys of Notification.EXTRA_TITLE and EXTRA_TEXT. Example: title "" and
            // text null give isBlank true and NotToShow; title "Hi" with no text is not blank.
            val title = notification.extras.getCharSequence("android.title")
            val text = notification.extras.getCharSequence("android.text")
            val isBlank = title.isNullOrEmpty() && text.isNullOrEmpty()
            // Підсумок групи та сповіщення без заголовка й тексту не рахуються
            if ((notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0 && !isBlank) {
                Posted(NotificationMapper.toBadgeNotification(statusBarNotification))
            } else {
                NotToShow(NotificationMapper.toBadgeNotification(statusBarNotification))
            }
        }
    }

    /**
     * Keeps both maps consistent. A new key, or one whose group changed, gets its new group
     * recorded and leaves its old group, whose entry is dropped once empty. A grouped notification
     * then gets its group's entry created if missing, and its key is added unless it is the
     * summary, so a summary alone leaves an empty entry. Example: key a in g1 gives a→g1 and g1
     * {a}; reposted in g2, it gives a→g2, with g1 emptied and removed and g2 {a}.
     */
    @Synchronized
    fun trackGroupKey(notification: StatusBarNotification) {
        val key = notification.key
        val previousGroupKey = groupKeysByKey[key]
        val groupKey = notification.groupKey
        if (previousGroupKey == null || previousGroupKey != groupKey) {
            groupKeysByKey[key!!] = groupKey!!
            // Сповіщення перейшло в іншу групу: прибираємо його зі старої
            if (previousGroupKey != null && childKeysByGroup.containsKey(previousGroupKey)) {
                val childKeys = childKeysByGroup[previousGroupKey]
                if (childKeys != null) {
                    childKeys.keys.remove(key)
                }
                if (childKeys != null && childKeys.keys.isEmpty()) {
                    childKeysByGroup.remove(previousGroupKey)
                }
            }
        }
        if (notification.isGroup && groupKey != null) {
            val childKeys = childKeysByGroup.getOrPut(groupKey) { ChildKeys() }
            if ((notification.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0) {
                childKeys.keys.add(key!!)
            }
        }
    }

    /**
     * The collectors are launched here, before the listener connects and its callbacks start
     * emitting into the two flows. Launching is asynchronous, so this orders the starts but does
     * not wait for the collectors to subscribe.
     */
    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")

        if (initJob?.isActive == true) {
            initJob?.cancel()
            initJob = null
        }
        initJob = ioScope.launch { notificationManager.observeReaderState() }

        if (observeJob?.isActive == true) {
            observeJob?.cancel()
            observeJob = null
        }
        observeJob = ioScope.launch { notificationBadgeManager.setupNotificationHelper() }

        observeJob = ioScope.launch { notificationBadgeManager.observeNotificationReader() }

        if (rankingJob?.isActive == true) {
            rankingJob?.cancel()
            rankingJob = null
        }
        rankingJob = ioScope.launch { notificationBadgeManager.collectNotifications() }
    }

    /**
     * Only the held jobs are cancelled; work launched by the callbacks below is not tracked and
     * keeps running on ioScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        observeJob?.cancel()
        observeJob = null
        rankingJob?.cancel()
        rankingJob = null
        initJob?.cancel()
        initJob = null
    }

    /**
     * When rebinding is enabled, the component is disabled and re-enabled with DONT_KILL_APP so
     * the process survives, and then requestRebind asks the system to bind the listener again. In
     * every case the badges of all active notifications are then posted.
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        Timber.d("onListenerConnected")

        if (rebindEnabled.value) {
            Timber.d("Toggling NotificationListenerService")

            val pm = packageManager

            Timber.d("disabling NotificationListenerService: $pm")

            // Вимикаємо й знову вмикаємо компонент, після чого просимо систему перепідключити слухача
            pm.setComponentEnabledSetting(
                ComponentName(this, NotificationReaderService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP,
            )

            pm.setComponentEnabledSetting(
                ComponentName(this, NotificationReaderService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )

            val componentName = ComponentName(applicationContext, NotificationReaderService::class.java)

            Timber.d(">>> pm.unbind: $componentName")

            Timber.d("requesting rebind")

            NotificationListenerService.requestRebind(componentName)
        }

        ioScope.launch { notificationBadgeManager.onReaderEnabled() }
    }

    /**
     * After disconnection getActiveNotifications would fail, so the badges are cleared rather than
     * recomputed.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Timber.d("onListenerDisconnected")

        ioScope.launch { notificationBadgeManager.onReaderDisabled() }
    }

    /**
     * sbn may be null; handleStatusBarNotification then returns without any badge change.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        Timber.d("onNotificationPosted")

        ioScope.launch { notificationBadgeManager.handleStatusBarNotification(sbn) }
    }

    override fun onNotificationRankingUpdate(rm: NotificationListenerService.RankingMap?) {
        super.onNotificationRankingUpdate(rm)

        // A ranking change only refreshes group tracking; no notification is reclassified.
        ioScope.launch { notificationBadgeManager.processRanking(rm) }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        Timber.d("onNotificationRemoved")

        ioScope.launch { notificationBadgeManager.removeGroupChild(sbn) }
    }

    /**
     * Only intents carrying extras are inspected, and only the remove-not-active action is
     * handled; a missing data extra is passed on as null. The base class's start mode is returned.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")

        if (intent != null && intent.extras != null) {
            Timber.d("onStartCommand ${intent.action}")

            when (intent.action) {
                "com.cyridex.themify.core.notifications.REMOVE_NOT_ACTIVE_NOTIFICATION_BADGE_ACTION" -> {
                    val data = intent.extras?.getParcelable<RemoveNotActiveNotificationAction>("REMOVE_NOT_ACTIVE_NOTIFICATION_ACTION_DATA_EXTRA")

                    ioScope.launch {
                        notificationBadgeManager.removeNotActiveNotifications(data)
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /*
     * The service's notification work, called above on the injected badge manager and access
     * source. Posted notifications reach the badge events (BadgeEventHub) as PostedBadge; removed,
     * hidden or excluded ones as RemovedBadge; a disabled reader clears every badge.
     */

    /** Clears the badges whenever the notification access is denied (the listener was revoked). */
    private suspend fun ContextStateSource.observeReaderState() {
        // Each Denied value clears the badges and other values are ignored; collection lasts until
        // initJob is cancelled.
        flow.collect { permission -> if (permission is Denied) notificationBadgeManager.clearNotificationBadges(this@NotificationReaderService) }
    }

    /** Reading the injected notification helper fails fast when it was not injected. */
    @Suppress("UNUSED_EXPRESSION")
    private suspend fun BadgeEventSink.setupNotificationHelper() {
        notificationManager
    }

    /** Removed notifications: classified one at a time and forwarded as badge events. */
    private suspend fun BadgeEventSink.observeNotificationReader() {
        // Handles are classified and forwarded one at a time in arrival order, each classification
        // taking the instance lock.
        removalChannel.collect { handle -> forwardDecision(classifyNotification(handle)) }
    }

    /** Posted notifications (see processActiveNotifications and handleStatusBarNotification). */
    private suspend fun BadgeEventSink.collectNotifications() {
        // Values arrive already classified as Posted, so they are forwarded without a second
        // classification.
        notificationChannel.collect { posted -> forwardDecision(posted) }
    }

    /** The listener connected: the badges of the active notifications are posted. */
    private suspend fun BadgeEventSink.onReaderEnabled() {
        processActiveNotifications(this@NotificationReaderService)
    }

    /** The listener disconnected: every badge is cleared. */
    private suspend fun BadgeEventSink.onReaderDisabled() {
        clearNotificationBadges(this@NotificationReaderService)
    }

    /** A posted notification is classified; a counted one goes on to the badges, others lose theirs. */
    private suspend fun BadgeEventSink.handleStatusBarNotification(sbn: StatusBarNotification?) {
        val decision = classifyNotification(PostedStatusBarNotification(sbn ?: return))
        // Only Posted goes through notificationChannel, suspending until collectNotifications
        // takes it; Removed and NotToShow are forwarded straight away in this coroutine.
        if (decision is Posted) notificationChannel.emit(decision) else forwardDecision(decision)
    }

    /** A new ranking: the group keys of the ranked active notifications are tracked again. */
    private fun BadgeEventSink.processRanking(rm: NotificationListenerService.RankingMap?) {
        // With no ranking map, null keys ask for every active notification.
        getActiveNotificationsSafe(rm?.orderedKeys).filterNotNull().forEach { trackGroupKey(it) }
    }

    /** A removed notification goes to the removal flow and leaves its group's child keys. */
    private suspend fun BadgeEventSink.removeGroupChild(sbn: StatusBarNotification?) {
        removeGroupChildCoroutine(sbn, this@NotificationReaderService)
    }

    /** The badges of an application's notifications that are no longer active are removed. */
    private suspend fun BadgeEventSink.removeNotActiveNotifications(data: RemoveNotActiveNotificationAction?) {
        removeNotActiveNotifications(data, this@NotificationReaderService)
    }

    /**
     * Posted needs the sink to be a BadgeEventHub, because it is cast for PostedEmitter. Removed
     * and NotToShow are handled alike, both through postBadge.
     */
    private suspend fun BadgeEventSink.forwardDecision(decision: NotificationDecision) {
        when (decision) {
            is Posted -> PostedEmitter(this as BadgeEventHub, decision.notificationForBadge).emit()
            is Removed -> postBadge(decision.notificationForBadge)
            is NotToShow -> postBadge(decision.notificationForBadge)
        }
    }

    companion object {

        /**
         * Fetches every active notification, drops nulls, wraps each as posted and classifies it,
         * taking the lock once per call. It keeps only Posted decisions and emits them in order
         * into notificationChannel, logging the list after each stage. Other decisions are dropped
         * here and change no badge. Being in the companion, it takes the service explicitly yet
         * can still reach the private flow.
         */
        suspend fun processActiveNotifications(service: NotificationReaderService) {
            service.getActiveNotificationsSafe(null).also { notifications ->
                Timber.d(notifications.joinToString("\n"))
            }.filterNotNull().also { notifications: List<StatusBarNotification> ->
                Timber.d(notifications.joinToString("\n"))
            }.map<StatusBarNotification, NotificationHandle> { notification ->
                PostedStatusBarNotification(notification)
            }.also { notifications: List<NotificationHandle> ->
                Timber.d(notifications.joinToString("\n"))
            }.map { notification: NotificationHandle ->
                service.classifyNotification(notification)
            }.also { notifications: List<NotificationDecision> ->
                Timber.d(notifications.joinToString("\n"))
            }.filterIsInstance<Posted>().also { notifications: List<Posted> ->
                Timber.d(notifications.joinToString("\n"))
            }.forEach { decision: Posted ->
                Timber.d("${decision.notificationForBadge}")

                service.notificationChannel.emit(decision)
            }
        }
    }
}

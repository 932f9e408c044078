package app.ads8

import app.ads7.AdsThrottlingTime
import app.analytics4.AdTrigger
import app.sync5.LifecycleStateHolder
import ads5.AdsDebugSettings
import app.viewtracking.InterstitialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.AppLogger as AppLog
import repository.AdsRepository
import repository.AnalyticsRepository
import repository.LaunchRepository
import repository.RemoteConfigRepository
import ads2.AdsConfigFlow
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds

/**
 * Drives the app-open interstitial through a small state machine. isCreated allows one load per
 * stream, watchState tells observers to wait (Open), go on (Skip) or go on after a wait
 * (ReturnAndSkip), and handleEvent runs each PreviewEvent in its own coroutine on scope.
 */
internal class AppOpenInterstitialManager(
    val interstitialAdsManager: InterstitialManager,
    val remoteConfigRepository: RemoteConfigRepository,
    private val adsRepository: AdsRepository,
    private val adsForDebug: AdsDebugSettings,
    private val startupAdsInteractor: AdsConfigFlow,
    private val launchRepository: LaunchRepository,
    private val activityLifecycleStateRepository: LifecycleStateHolder,
    val analyticsRepository: AnalyticsRepository,
    private val scope: CoroutineScope,
) : InterstitialController {

    /**
     * Launched by createInterstitial to run checkThrottling. setWatchStateSkip cancels it, and
     * AppOpenWaitEvent treats it still being active as a load in progress.
     */
    private var interstitialStateJob: Job? = null
    /**
     * Polling loop started by checkThrottling. It is cancelled when the app goes to the
     * background, in awaitStart, and before a new loop starts.
     */
    private var appOpenToggleJob: Job? = null

    /**
     * checkThrottling sets Enable and awaitStart sets Disable. The foreground event reads it
     * before and again after the load wait, so a Disable that arrives during the wait stops the
     * show.
     */
    var internalWorkStatus: EnableState = EnableState.Disable
    /**
     * Starts as Skip and only this class writes it; observers read it read-only through getJob.
     */
    private val watchState = MutableStateFlow<WatchState>(WatchState.Skip)
    private val watchFlow: StateFlow<WatchState> = watchState.asStateFlow()

    /**
     * True from the checkThrottling call that starts a load until the next releaseInterstitial.
     */
    private val isCreated = AtomicBoolean(false)
    /**
     * Written only through applyState; any value other than Unblocked stops the foreground show.
     */
    var blockStatus: BlockState = BlockState.Unblocked
    /**
     * Last trigger sent to analytics, set just before each trackAd call.
     */
    var adState: AdTrigger? = null

    /**
     * Both collectors live as long as scope: disabling app-open ads in debug settings releases the
     * stream, and moving to the background stops the toggle loop.
     */
    init {
        scope.launch {
            adsForDebug.isAppOpenAdsDisabled.collect { isDisabled ->
                if (isDisabled) {
                    releaseInterstitial()
                }
            }
        }
        scope.launch {
            activityLifecycleStateRepository.isAppInBackground.collect { isInBackground ->
                if (isInBackground) {
                    cancelAppOpenToggleJob()
                }
            }
        }
    }

    /**
     * Does nothing when no stream is created. Otherwise it cancels and clears both of the
     * manager's jobs, then falls back to Skip, which also cancels interstitialStateJob.
     */
    suspend fun releaseInterstitial() {
        AppLog.d("release interstitial state stream")
        // getAndSet clears the flag in one step, so when several events release at once, only one
        // caller gets true and cancels the jobs.
        val isSuccess = isCreated.getAndSet(false)
        if (isSuccess) {
            interstitialAdsManager.loadJob?.cancel()
            interstitialAdsManager.loadJob = null
            interstitialAdsManager.showJob?.cancel()
            interstitialAdsManager.showJob = null
            setWatchStateSkip()
            AppLog.d("release app open")
            AppLog.d("================")
            return
        }
    }

    override fun getJob(): StateFlow<WatchState> {
        return watchFlow
    }

    /**
     * Turns showing off without releasing the load: isCreated stays true, so the next
     * checkThrottling only adjusts watchState instead of loading again.
     */
    override suspend fun awaitStart() {
        internalWorkStatus = EnableState.Disable
        setWatchStateSkip()
        cancelAppOpenToggleJob()
    }

    /**
     * Launches the show and returns at once, so the caller does not wait for the ad; only a
     * successful show is tracked, with the session trigger.
     */
    override suspend fun awaitLoad() {
        scope.launch {
            val isShowed = interstitialAdsManager.showAd()
            AppLog.d("is showed interstitial ads by app open -> $isShowed")
            if (isShowed) {
                adState = AdTrigger.InterstitialAdOpenAppFromSession
                analyticsRepository.trackAd(adState as AdTrigger)
            }
        }
    }

    /**
     * Called once the ad has been watched; going back to Skip lets observers continue.
     */
    override suspend fun awaitSettle() {
        AppLog.d("watched interstitial ads by app open")
        setWatchStateSkip()
    }

    override suspend fun applyState(state: BlockState) {
        AppLog.d("update block status -> $state")
        blockStatus = state
    }

    /**
     * Every call turns work on. If a stream already exists, it does not load again; it only turns
     * Skip into ReturnAndSkip and leaves Open or ReturnAndSkip as they are.
     */
    override suspend fun checkThrottling() {
        AppLog.d("======")
        AppLog.d("try to create interstitial")
        AppLog.d("is created -> ${isCreated.get()}")
        AppLog.d("internal work status -> $internalWorkStatus")

        internalWorkStatus = EnableState.Enable
        if (isCreated.get()) {
            AppLog.d("checking current watch state watchState=[${watchState.value}]")
            if (watchState.value == WatchState.Skip) {
                AppLog.d("last state is AdsInterstitial.WatchState.Skip")
                AppLog.d("try to close splash screen by new [ReturnAndSkip] status")
                watchState.value = WatchState.ReturnAndSkip
            }
            return
        }

        // The flag is set before loadAd, so a second call during the load takes the early return
        // above.
        isCreated.set(true)
        interstitialAdsManager.loadAd()
        cancelAppOpenToggleJob()

        // Runs until cancelled, waking every 400 ms to read the manager's state.
        appOpenToggleJob = scope.launch {
            while (coroutineContext.job.isActive) {
                delay(400)
                interstitialAdsManager.state.value
            }
        }
    }

    /**
     * Each event runs in its own coroutine, so this returns before the work is done, and events
     * may overlap on the shared fields.
     */
    override suspend fun handleEvent(event: PreviewEvent) {
        scope.launch {
            when (event) {
                is PreviewEvent.AppOpenFirstFrameOnForegroundEvent -> {
                    // When event.throttling is null, isThrottlingPassed falls back to the stored
                    // last open time.
                    val isThrottlingPassed = isThrottlingPassed(event.throttling)
                    AppLog.d(" isThrottlingPassed -> [$isThrottlingPassed]")

                    // Needs both local flags: Enable from checkThrottling and Unblocked from
                    // applyState.
                    val isAllowedByInternalStatus = internalWorkStatus == EnableState.Enable &&
                            blockStatus == BlockState.Unblocked
                    AppLog.d("internal status is enabled -> $isAllowedByInternalStatus")

                    val canShowAd = isThrottlingPassed &&
                            isAllowedByInternalStatus &&
                            startupAdsInteractor.areAdsAllowed

                    if (canShowAd) {
                        launchRepository.markFirstTimeLaunchPassed()
                        // Open is set before the wait so observers hold on while the ad finishes
                        // loading.
                        watchState.value = WatchState.Open

                        var isAwaitTimeOutPassed = false
                        // Waits at most two seconds for an active load. withTimeout's exception,
                        // or any other failure in the block, lands in onFailure and counts as a
                        // timeout; a load that is finished or absent skips the wait.
                        runCatching {
                            if (interstitialAdsManager.loadJob?.isActive != true) {
                                AppLog.d("app open ads is not active to load")
                                // Skips the wait only; the show attempt below still runs.
                                return@runCatching
                            }

                            withTimeout(2.seconds) {
                                interstitialAdsManager.loadJob?.join()
                            }
                        }.onFailure {
                            AppLog.d("interstitial ads load timeout is finished")
                            isAwaitTimeOutPassed = true
                        }

                        // Checked after the wait because awaitStart may have run during those two
                        // seconds.
                        val isJustLoadWithoutShow = internalWorkStatus == EnableState.Disable
                        if (isJustLoadWithoutShow) {
                            AppLog.d("interstitial ads job is created but internal status is disable")
                            setWatchStateSkip()
                            return@launch
                        }

                        // After a timeout, an active show job means another show attempt is
                        // running, so this path resets to Skip instead of calling showAd again.
                        val isIgnoreShow = isAwaitTimeOutPassed &&
                                interstitialAdsManager.showJob?.isActive == true
                        if (isIgnoreShow) {
                            AppLog.d("interstitial ads load is active before time out is finished")
                            setWatchStateSkip()
                            return@launch
                        }

                        // A successful show keeps Open until awaitSettle resets it; a failed one
                        // falls through to Skip.
                        val isShown = interstitialAdsManager.showAd()
                        AppLog.d("is showed interstitial ads by app open -> $isShown")
                        if (isShown) {
                            adState = AdTrigger.InterstitialOpenApp
                            analyticsRepository.trackAd(adState as AdTrigger)
                            return@launch
                        }
                        setWatchStateSkip()

                    } else {
                        AppLog.d("app open ads is not active to load")
                        // ReturnAndSkip, not Skip, so an observer still waiting is released.
                        watchState.value = WatchState.ReturnAndSkip
                    }
                }

                PreviewEvent.AppCloseEvent -> {
                    AppLog.d("receive AppCloseEvent")
                    // Cancelled here directly because releaseInterstitial touches the manager's
                    // jobs only while isCreated is true.
                    interstitialAdsManager.loadJob?.cancel()
                    releaseInterstitial()
                }

                PreviewEvent.AppOpenWaitEvent -> {
                    // With no created stream there is nothing to wait for; only the state job is
                    // cancelled, and watchState keeps its value.
                    if (isCreated.get().not()) {
                        AppLog.d("activity is new stream -> skip wait")
                        cancelInterstitialStateJob()
                        return@launch
                    }

                    // A still-active interstitialStateJob means checkThrottling from StartEvent
                    // has not finished, so observers are told to wait with Open.
                    val isShow = interstitialStateJob.isPending() &&
                            startupAdsInteractor.areAdsAllowed

                    if (isShow) {
                        AppLog.d("wait app open ads load on next move to foreground")
                        launchRepository.markFirstTimeLaunchPassed()
                        watchState.value = WatchState.Open
                        return@launch
                    }
                    AppLog.d("not first time launch or right language -> skip wait")
                    watchState.value = WatchState.ReturnAndSkip
                }

                PreviewEvent.AppOpenExpireEvent -> {
                    AppLog.d("app open ads is expired")
                    releaseInterstitial()
                }

                PreviewEvent.StartEvent -> {
                    AppLog.d("start app open ads stream")
                    // Starts checkThrottling unless an earlier launch is still running.
                    createInterstitial()
                }

                PreviewEvent.AppOpenBlockedEvent -> {
                    AppLog.d("app open ads is blocked")
                    releaseInterstitial()
                }

                // The debug trigger (the debug ads panel) shows the loaded ad directly, skipping
                // the block status and throttling.
                is DebugOpen -> {
                    // The result is only logged: not tracked, and watchState is unchanged.
                    AppLog.d("is showed interstitial ads by debug -> ${interstitialAdsManager.showAd()}")
                }

                // Opening, leaving or swiping a theme or wallpaper preview: the interstitial flow
                // of that trigger (work status, block status, its toggle, throttling).
                is ClickThemePreview, is ClickWallpaperPreview, is ExitFromThemePreview, is ExitFromWallpaperPreview,
                is SwipeOnTheThemePreview, is SwipeOnTheWallpaperPreview -> InterstitialAdFlow(event, this@AppOpenInterstitialManager)()
            }
        }
    }

    /**
     * The isActive guard keeps repeated StartEvents from running checkThrottling twice at once.
     */
    private fun createInterstitial() {
        if (interstitialStateJob?.isActive != true) {
            interstitialStateJob = scope.launch {
                checkThrottling()
            }
        }
    }

    /**
     * An explicit lastOpenTime takes priority over the stored one. With a 30-second remote value
     * the window is 30000 ms: a last open 10000 ms ago gives false, and one 45000 ms ago gives
     * true.
     */
    suspend fun isThrottlingPassed(lastOpenTime: AdsThrottlingTime?): Boolean {
        val time = lastOpenTime?.value ?: adsRepository.getAppLastOpenTimeMillis().value
        // -1 marks a missing last open time
        if (time == -1L) {
            return true
        }

        AppLog.d("===== [THROTTLING] ======")
        val appLastOpenThrottlingTime = remoteConfigRepository
            .getAppLastOpenThrottlingTime()
            .value

        AppLog.d("throttling time value from remote config in seconds -> $appLastOpenThrottlingTime")

        val now = System.currentTimeMillis()
        AppLog.d("current time in millis -> $now")
        // A last open time in the future gives a negative diff, which fails against any
        // non-negative window.
        val diff = now - time
        AppLog.d("diff in millis -> $diff")

        val throttlingTimeMillis = TimeUnit.SECONDS.toMillis(appLastOpenThrottlingTime)
        AppLog.d("throttling time in millis -> $throttlingTimeMillis")

        return diff >= throttlingTimeMillis
    }

    /**
     * Only an active job is cancelled and cleared; a completed job stays referenced.
     */
    private fun cancelAppOpenToggleJob() {
        AppLog.d("check interstitial app open toggle state job")
        appOpenToggleJob?.let { job ->
            if (job.isActive) {
                AppLog.d("interstitial app open toggle job is active")
                job.cancel()
                appOpenToggleJob = null
                AppLog.d("cancel old interstitial app open toggle job")
            }
        }
    }

    private fun cancelInterstitialStateJob() {
        AppLog.d("check interstitial state job")
        interstitialStateJob?.let { job ->
            if (job.isActive) {
                AppLog.d("interstitial state job is active")
                job.cancel()
                interstitialStateJob = null
                AppLog.d("cancel old interstitial state job")
            }
        }
    }

    /**
     * A null job counts as not pending.
     */
    private fun Job?.isPending(): Boolean {
        this ?: return false
        return this.isActive
    }

    /**
     * Every switch to Skip also cancels interstitialStateJob, stopping a checkThrottling that is
     * still running.
     */
    private fun setWatchStateSkip() {
        cancelInterstitialStateJob()
        AppLog.d("change watch state to -> Skip")
        watchState.value = WatchState.Skip
    }

}

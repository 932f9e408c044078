/*
 * Tracks the app open ad watch state during startup and exposes it through a read-only state flow
 * that starts at skip. The first handleEvent call launches a toggle job that reads the startup ad
 * configuration. StartupAdCollector turns each configuration state into a phase, and
 * WatchStateCollector acts on each phase by starting or replacing appOpenStateJob. Later
 * handleEvent calls only move a skip state to return-and-skip. awaitPreload and releaseAppOpen
 * cancel jobs and set the state back to skip, and releaseAppOpen also clears isCreated so the next
 * handleEvent starts over.
 */
package ads.manager

import ads2.AdsConfigFlow
import app.ads.state2.AppOpenAdManager
import app.lifecycle.StartupModeManager
import kotlinx.coroutines.flow.MutableStateFlow as createStateFlow
import ads.manager.IndexedFlowCollector as TransformedFlow
import app.appopen.AppOpenAdManager as AppOpenAd
import app.navigation.logAdsDebugHeader
import app.repository.AdsRepository
import repository.LaunchRepository
import app.repository.RemoteConfigRepository
import app.sync5.LifecycleStateHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Controls the app open ad watch state during startup: decides from the startup ad
 * configuration which ad phase applies and exposes the resulting watch state.
 */
class AppOpenStateController(
    val appOpenAdsManager: AppOpenAdManager,
    internal val remoteConfigRepository: RemoteConfigRepository,
    internal val startupModeManager: StartupModeManager,
    internal val adsRepository: AdsRepository,
    val launchRepository: LaunchRepository,
    private val activityLifecycleStateRepository: LifecycleStateHolder,
    internal val startupAdsInteractor: AdsConfigFlow,
    val scope: CoroutineScope,
) : AdsManagerApi {
    /**
     * WatchStateCollector assigns this job for each first or other phase, and this controller
     * cancels it before a replacement and on every switch to skip.
     */
    var appOpenStateJob: Job? = null
    private var toggleJob: Job? = null

    /**
     * When false, the next handleEvent starts the configuration observation. releaseAppOpen resets
     * it with getAndSet, so its release body runs once per creation.
     */
    private val isCreated = AtomicBoolean(false)

    /**
     * Starts as SkipAction, so collectors see skip until a phase job sets another action.
     */
    internal val watchStateFlow = createStateFlow<AdsAction>(SkipAction.INSTANCE)
    override fun getStateFlow() = watchStateFlow.asStateFlow()

    /**
     * Both collections run for as long as scope lives and pass each lifecycle state and ad manager
     * state to an EventCollector.
     */
    init {
        scope.launch {
            TransformedFlow(activityLifecycleStateRepository.state, 3)
                .collect(EventCollector(this@AppOpenStateController, 3))
        }

        scope.launch {
            appOpenAdsManager.state.collect(EventCollector(this@AppOpenStateController, 2))
        }
    }

    /**
     * Shows the loaded app open ad if it is ready.
     * */
    override suspend fun fetchAd() {
        // The show runs asynchronously in scope, so fetchAd returns before any ad is shown.
        scope.launch {
            try {
                // A null appOpenAd stays null and skips the show, and only an
                // IllegalStateException from this block is caught.
                val ad = appOpenAdsManager.appOpenAd as AppOpenAd?

                if (ad != null && ad.appOpenAd.isReady) {
                    ad.log("showAd -> true")
                    ad.appOpenAd.showAd("app_open_ad")
                }
            } catch (exception: IllegalStateException) {
                timber.log.Timber.e(exception)
            }
        }
    }

    /**
     * Sets the watch state to skip and cancels the toggle job.
     * */
    override suspend fun awaitPreload() {
        logAdsDebugHeader("release app open")
        // isCreated is left true here, so a later handleEvent takes the already-created branch
        // instead of restarting the toggle job.
        changeWatchStateToSkip()

        cancelToggleJob()
    }

    /**
     * Starts observing the startup ad configuration on the first call. Later calls only
     * switch a skipped watch state to return-and-skip.
     * */
    override suspend fun handleEvent() {
        logAdsDebugHeader("========")
        logAdsDebugHeader("try to create app open")
        logAdsDebugHeader("is created -> ${isCreated.get()}")
        // For example, if a skip phase left the state at SkipAction, a second call sets
        // ReturnAndSkipAction; any other state is left unchanged.
        if (isCreated.get()) {
            with(watchStateFlow) {
                logAdsDebugHeader("checking current watch state watchState=[$value]")

                if (value == SkipAction.INSTANCE) {
                    logAdsDebugHeader("last state is AdsAppOpen.WatchState.Skip")
                    logAdsDebugHeader("try to close splash screen by new [ReturnAndSkip] status")

                    value = ReturnAndSkipAction.INSTANCE
                }
            }

            return
        } else {
            isCreated.set(true)
        }

        logAdsDebugHeader("start app open")
        cancelToggleJob()

        // Configuration states pass through TransformedFlow, StartupAdCollector maps each one to a
        // phase, and WatchStateCollector handles the phase inside this job.
        toggleJob = scope.launch {
            val startupAdFlow = TransformedFlow(
                startupAdsInteractor.configFlow
                    .catch {
                        // The error is logged and not rethrown, so the configuration flow ends and
                        // the toggle job completes without producing further phases.
                        logAdsDebugHeader("${it.message}")
                    },
                2
            )
            // Maps startup ad states to ad phases
            val phaseFlow = object : Flow<AdsPhase> {
                override suspend fun collect(collector: FlowCollector<AdsPhase>) {
                    startupAdFlow.collect(StartupAdCollector(collector, this@AppOpenStateController))
                }
            }
            phaseFlow.collect(WatchStateCollector(controller = this@AppOpenStateController))
        }
    }

    /**
     * Cancels the app open state job if it is still active.
     * */
    fun cancelAppOpenStateJob() {
        logAdsDebugHeader("check app open state job")
        // A job that has already completed is neither cancelled nor cleared, so its reference
        // stays set.
        if (appOpenStateJob?.isActive == true) {
            logAdsDebugHeader("app open state job is active")
            appOpenStateJob?.cancel()
            appOpenStateJob = null
            logAdsDebugHeader("cancel old app open state job")
        }
    }

    fun cancelToggleJob() {
        logAdsDebugHeader("check app open toggle state job")
        if (toggleJob?.isActive == true) {
            logAdsDebugHeader("app open toggle job is active")
            toggleJob?.cancel()
            toggleJob = null

            logAdsDebugHeader("cancel old app open toggle job")
        }
    }

    fun changeWatchStateToSkip() {
        cancelAppOpenStateJob()
        logAdsDebugHeader("change watch state to -> Skip")
        watchStateFlow.value = SkipAction.INSTANCE
    }

    /**
     * Releases the app open ad jobs once and sets the watch state to skip.
     * */
    internal suspend fun releaseAppOpen() {
        logAdsDebugHeader("release app open state stream")
        // getAndSet returns the previous value, so a second release, or one made before any
        // creation, returns here without touching jobs or state.
        if (!isCreated.getAndSet(false)) return

        // These are the ad manager's own load and show jobs, which are cancelled and cleared in
        // addition to this controller's state job.
        appOpenAdsManager.loadJob?.cancel()
        appOpenAdsManager.loadJob = null
        appOpenAdsManager.showJob?.cancel()
        appOpenAdsManager.showJob = null

        changeWatchStateToSkip()

        logAdsDebugHeader("release app open")
        logAdsDebugHeader("================")
    }
}

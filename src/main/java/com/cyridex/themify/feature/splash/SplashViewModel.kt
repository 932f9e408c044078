/*
 * Drives the splash screen. On creation it launches eight coroutines in viewModelScope, and these
 * work on this view model's shared state: the events and actions flows, the Compose states, the ad
 * and network flows, the two job handles and the mutex. The countdown controller's state is mapped
 * into timerState for the UI. updateAnimationProgress feeds animation progress into
 * launchStateAction, one coroutine per call.
 */
package com.cyridex.themify.feature.splash

import app.ads.config.AdLoaderHolder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvelix.BannerLifecycleListener
import app.countdown.CountdownController
import firstlaunch.StoreDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.coroutine.DeepLinkRouter
import repository.AnalyticsRepository
import repository.ApplicationStateRepository
import repository.LaunchRepository
import app.navigation2.SplashCondition as DiscoveryEntry
import app.navigation2.SplashConfigValue as SplashActionState
import app.navigation2.TimerUiModel
import splash.AdStatus
import splash.ProcessState
import splash.Outcome
import splash.Step
import app.navigation2.SplashCondition as SplashStateHolder
import splash.InProgressOutcome
import ads2.AdsConfigFlow
import app.navigation2.ByProgress
import app.navigation2.OpenCatalog
import splash.FirstStep
import splash.InProgressState
import splash.LoadingAdStatus
import splash.SplashCollectLambda
import splash.SplashConfigLoader
import splash.SplashDataLoader
import splash.SplashFlowCollector
import splash.SplashStartupAction
import splash.SplashTimeoutAction
import splash.StartupFlowCoroutine
import splash.collectSplashStart
import splash.launchStateAction

/**
 * The dependencies are public, so helpers given this view model can use them.
 */
class SplashViewModel(
    val applicationStateRepository: ApplicationStateRepository,
    val launchRepository: LaunchRepository,
    val snInteractor: BannerLifecycleListener,
    val adsInteractor: AdLoaderHolder,
    val analyticsRepository: AnalyticsRepository,
    @JvmField val getFirstLaunchUseCase: StoreDataUseCase,
    val openSnOnboardingBannerUseCase: DeepLinkRouter,
    val countDownTimer: CountdownController,
    val startupAdsInteractor: AdsConfigFlow,
) : ViewModel() {
    /**
     * With replay 1, a collector that subscribes late still gets the most recent SplashActionState
     * sent through emitState.
     */
    private val eventFlow = MutableSharedFlow<SplashActionState>(replay = 1)
    val events =
        eventFlow.asSharedFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer: emit waits until every subscriber
     * has taken the value, and if there are no subscribers the value is dropped.
     */
    val actionChannel = MutableSharedFlow<SplashStateHolder>()
    val actions = actionChannel.asSharedFlow()

    /**
     * Countdown timer state mapped to its UI model, shared while observed.
     */
    val timerState: StateFlow<TimerUiModel> = countDownTimer.stateFlowReadOnly
        .map { it.toTimerUiModel() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = TimerUiModel(0, "Stopped", "No"),
        )

    /**
     * Both job handles start null and are never set inside this class; any value comes from code
     * that receives the view model.
     */
    var startJob: Job? = null

    var timerJob: Job? = null

    /**
     * stage and eventFlow are separate: currentState reads stage, but emitState only emits to
     * eventFlow and does not change stage.
     */
    @JvmField val stage = mutableStateOf<SplashActionState>(OpenCatalog.INSTANCE)
    fun currentState(): SplashActionState = stage.value
    suspend fun emitState(state: SplashActionState) = eventFlow
        .emit(state)

    /**
     * Each Compose state starts at a singleton INSTANCE value and changes only when code holding
     * the view model writes to it.
     */
    val progress = mutableStateOf<DiscoveryEntry>(ByProgress.INSTANCE)
    val screen = mutableStateOf<AdStatus>(LoadingAdStatus.INSTANCE)
    val banner = mutableStateOf<Step>(FirstStep.INSTANCE)
    /**
     * These are StateFlows, so writing a value equal to the current one wakes no collector.
     */
    val adState = MutableStateFlow<ProcessState>(InProgressState.INSTANCE)
    @JvmField val networkState = MutableStateFlow<Outcome>(InProgressOutcome.INSTANCE)

    /**
     * The mutex is never locked inside this class; it is shared for the code that works on the
     * view model.
     */
    val mutex = Mutex()

    /** Hands the splash animation's progress to the launch-state rules (launchStateAction). */
    fun updateAnimationProgress(progress: Float) {
        // Each call starts its own coroutine, so after they suspend, calls made in quick
        // succession can interleave and finish out of order.
        viewModelScope.launch { launchStateAction(progress) }
    }

    /**
     * The eight launches run concurrently and are all cancelled when viewModelScope is cleared.
     */
    init {
        with(viewModelScope) {
            launch { SplashConfigLoader(this@SplashViewModel)(this) }
            launch {
                StartupFlowCoroutine(this@SplashViewModel)
            }
            launch {
                SplashFlowCollector(this@SplashViewModel).invoke(this)
            }
            launch {
                SplashStartupAction(this@SplashViewModel)(this)
            }
            launch {
                SplashDataLoader(this@SplashViewModel)(this)
            }
            launch {
                SplashCollectLambda(this@SplashViewModel).invoke(this)
            }
            launch {
                collectSplashStart()
            }
            launch {
                SplashTimeoutAction(this@SplashViewModel)(this)
            }
        }
    }
}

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
import splashmodel.DiscoveryEntry
import splashmodel.SplashActionState
import app.navigation2.TimerUiModel
import splash.AdStatus
import splashstate.DiscoveryState
import splash.InProgressOutcome
import splashstate.StartUpContent
import ads2.AdsConfigFlow

internal class SplashViewModel(
    private val applicationStateRepository: ApplicationStateRepository,
    private val launchRepository: LaunchRepository,
    private val snInteractor: BannerLifecycleListener,
    private val adsInteractor: AdLoaderHolder,
    private val analyticsRepository: AnalyticsRepository,
    private val getFirstLaunchUseCase: StoreDataUseCase,
    private val openSnOnboardingBannerUseCase: DeepLinkRouter,
    private val countDownTimer: CountdownController,
    private val startupAdsInteractor: AdsConfigFlow,
) : ViewModel() {
    /**
     * Replay 1 keeps the latest state, so a screen that starts collecting late still gets it at
     * once.
     */
    private val eventFlow = MutableSharedFlow<SplashActionState>(replay = 1)
    val events =
        eventFlow.asSharedFlow()

    /**
     * No replay, so an action emitted before the screen collects is lost.
     */
    private val actionChannel = MutableSharedFlow<SplashStateHolder>()
    val actions = actionChannel.asSharedFlow()

    /**
     * Countdown timer state mapped to its UI model, shared while observed.
     */
    val timerState: StateFlow<TimerUiModel> = countDownTimer.state
        .map { it.toTimerUiModel() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = TimerUiModel(0, "Stopped", "No"),
        )

    private var startJob: Job? = null

    private var timerJob: Job? = null

    /**
     * This holder starts at OpenCatalog, and emitState only pushes to eventFlow, so the two stay
     * in step only if callers update both.
     */
    private val stage = mutableStateOf<SplashActionState>(SplashActionState.OpenCatalog)
    private fun currentState(): SplashActionState = stage.value
    private suspend fun emitState(state: SplashActionState) = eventFlow
        .emit(state)

    private val progress = mutableStateOf<DiscoveryEntry>(DiscoveryEntry.ByProgress)
    private val screen = mutableStateOf<StartUpContent>(StartUpContent.SplashStateRetry)
    private val banner = mutableStateOf<AdStatus>(AdStatus.LoadingAdStatus)
    private val adState = MutableStateFlow(DiscoveryState.InProgressState)
    private val networkState = MutableStateFlow(InProgressOutcome.InProgressOutcome)

    private val mutex = Mutex()

    /**
     * All eight loaders start together in viewModelScope with no ordering between them, and all
     * are cancelled when the view model is cleared.
     */
    init {
        with(viewModelScope) {
            launch { loadSplashConfig() }
            launch {
                startupFlow()
            }
            launch {
                collectSplashFlow()
            }
            launch {
                startupAction()
            }
            launch {
                loadSplashData()
            }
            launch {
                collectSplash()
            }
            launch {
                startCollector()
            }
            launch {
                timeoutAction()
            }
        }
    }
}

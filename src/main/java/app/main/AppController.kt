/*
 * Drives one banner ad from remote toggles, screen commands and the user's plan. Four coroutines
 * started at construction keep it in step. One folds four remote toggle flows into uiState, and
 * one pairs uiState with commands to start or stop a job that follows the banner. One publishes
 * the banner's display state to commandFlow, with none for premium users, and one sends
 * ReleaseAction when the plan turns premium. The PreviewRepository methods expose these flows,
 * feed commands, fetch previews and forward loading to the ad manager.
 */
package app.main

import app.ads6.AdRefreshManager
import app.ads7.AdDisplayState
import app.ads7.CreateAction.INSTANCE as CreateAction
import app.ads7.DisabledFlag.INSTANCE as DisabledFlag
import app.ads7.ReleaseAction.INSTANCE as ReleaseAction
import app.main.ThemeCatalogType
import app.main.BannerToggleFlow as FlowOpsDispatcher
import app.main.BannerToggleFlow as IndexedFlowCollector
import repository.BillingRepository
import app.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ads.max.ThemeImageRequest
import app.ads.max.ThemesPreview
import app.ads.max.ThemesTab
import app.ads.max.WallpaperPreview
import app.ads.max.WallpaperTab
import app.ads.preview.ThemesPreviewPage
import app.ads.preview.ThemesTabPage
import app.ads.preview.UnknownPreviewPage
import app.ads.preview.WallpaperPreviewPage
import app.ads.preview.WallpaperTabPage
import ads.banner.BannerAdController
import app.ads7.EnabledFlag
import app.ads7.NoState2
import app.ads7.ToggleFlag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class AppController(
    private val bannerAdsManager: AdRefreshManager,
    private val billingRepository: BillingRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scope: CoroutineScope
) : PreviewRepository {

    // 主要状态流
    private val uiState = MutableStateFlow<ToggleFlag>(DisabledFlag)

    // 命令通道
    private val commands = MutableSharedFlow<Any>()

    // 事件通道
    private val commandFlow = MutableSharedFlow<AdDisplayState>(replay = 1)

    // 包装状态流
    private val eventFlow: SharedFlow<AdDisplayState> = commandFlow.asSharedFlow()

    // 派生状态流
    private val statesFlow: FlowOpsDispatcher

    // 远程配置状态流
    private val remoteConfigFlow: FlowOpsDispatcher

    private val billingFlow: FlowOpsDispatcher

    /**
     * Holds the repository's bannerAdFlow; themeFlow returns it, and it is one of the four
     * toggles.
     */
    private val settingsFlow: IndexedFlowCollector

    init {
        // 从远程配置获取状态流
        statesFlow = remoteConfigRepository.statesFlow
        remoteConfigFlow = remoteConfigRepository.selectedFlow
        billingFlow = remoteConfigRepository.previewFlow
        settingsFlow = remoteConfigRepository.bannerAdFlow

        // Each collect suspends for as long as its flow runs, so every observer needs its own
        // coroutine.
        scope.launch {
            observeBannerState()
        }
        scope.launch {
            observeSettingsState()
        }

        scope.launch {
            observeProductState()
        }
        scope.launch {
            observeBillingState()
        }
    }

    override suspend fun attach() {
        commands.emit(CreateAction)
    }

    override fun catalogFlow(): Flow<*> {
        return statesFlow
    }

    /**
     * A target not listed here returns DisabledFlag without fetching.
     */
    override suspend fun setTarget(destination: PreviewTarget): Any {
        return when (destination) {
            PreviewTarget.Standard -> remoteConfigRepository.fetchStandardPreview()
            PreviewTarget.Extended -> remoteConfigRepository.fetchExtendedPreview()
            PreviewTarget.Compact -> remoteConfigRepository.fetchCompactPreview()
            PreviewTarget.Full -> remoteConfigRepository.fetchFullPreview()
            else -> DisabledFlag
        }
    }

    override fun bannerFlow(): Flow<*> {
        return eventFlow
    }

    override fun themeFlow(): Flow<*> {
        return settingsFlow
    }

    override suspend fun loadThemeImage(update: ThemeImageRequest) {
        // Launched so the caller does not wait.
        scope.launch {
            handleSaveImage(update)
        }
    }

    override fun selectionFlow(): Flow<*> {
        return remoteConfigFlow
    }

    override fun previewFlow(): Flow<*> {
        return billingFlow
    }

    override suspend fun preload() {
        bannerAdsManager.load()
    }

    override suspend fun reload() {
        bannerAdsManager.refresh()
    }

    /**
     * Stops the follow job only; the banner holder is kept, so the next attach reuses it.
     */
    override suspend fun detach() {
        commands.emit(ReleaseAction)
    }

    override suspend fun release() {
        bannerAdsManager.load()
    }

    /** The job that loads the current banner and follows its state (between a create and a release). */
    private var loadJob: Job? = null

    /**
     * Creates the banner on CreateAction while a placement's toggle is on, and stops its job on
     * ReleaseAction or when every toggle is off; the banner itself is kept for the next create.
     */
    private suspend fun observeBannerState() {
        // With the toggle on, the command passes through; with it off, ReleaseAction is produced
        // whatever the last command was. For example, an attach while all toggles are off yields
        // ReleaseAction. When a toggle later turns on, the latest CreateAction is paired again and
        // starts the job. Nothing is produced before the first command, and repeats are dropped.
        combine(uiState, commands) { toggle, command -> if (toggle.isEnabled()) command else ReleaseAction }
            .distinctUntilChanged()
            .collect { command ->
                when (command) {
                    CreateAction -> {
                        // The holder is built once and reused; if createBanner yields null, the
                        // next create tries again.
                        if (bannerAdsManager.bannerHolder == null) {
                            bannerAdsManager.bannerHolder = bannerAdsManager.createBanner()
                        }
                        // No banner can be built now: no job starts.
                        val holder = bannerAdsManager.bannerHolder
                        if (holder != null) {
                            // Cancelling first keeps at most one follow job running.
                            loadJob?.cancel()
                            loadJob = scope.launch { bannerAdsManager.followBanner(holder) }
                        }
                    }
                    ReleaseAction -> {
                        loadJob?.cancel()
                        loadJob = null
                    }
                }
            }
    }

    /** The banner is on while any placement's remote toggle is on. */
    private suspend fun observeSettingsState() {
        // Nothing is produced until all four flows have emitted; then, for example, three toggles
        // off and one on gives EnabledFlag.
        combine(statesFlow, remoteConfigFlow, billingFlow, settingsFlow) { toggles ->
            if (toggles.any { it.isEnabled() }) EnabledFlag.INSTANCE else DisabledFlag
        }.distinctUntilChanged().collect { uiState.value = it }
    }

    /** The banner's display state for the strip; a premium user gets none. */
    private suspend fun observeProductState() {
        // Only the plan is de-duplicated; every banner state change is passed on unless the plan
        // is premium.
        combine(billingRepository.subscriptions.distinctUntilChanged(), bannerAdsManager.bannerState) { plan, state ->
            if (plan.isPremium()) NoState2.INSTANCE else state
        }.collect { emitState(it) }
    }

    /** A user who becomes premium loses the banner: its job is released. */
    private suspend fun observeBillingState() {
        // Only premium triggers a command: a plan that turns non-premium sends no CreateAction, so
        // the job restarts only on the next attach.
        billingRepository.subscriptions.distinctUntilChanged().collect { plan ->
            if (plan.isPremium()) commands.emit(ReleaseAction)
        }
    }

    /** Shows the current banner under the page of [placement] (its analytics placement). */
    private fun handleSaveImage(placement: ThemeImageRequest) {
        // A null holder ends here with no placement set.
        val banner = bannerAdsManager.bannerHolder as BannerAdController? ?: return
        val page = when (placement) {
            ThemesTab.INSTANCE -> ThemesTabPage.INSTANCE
            ThemesPreview.INSTANCE -> ThemesPreviewPage.INSTANCE
            WallpaperTab.INSTANCE -> WallpaperTabPage.INSTANCE
            WallpaperPreview.INSTANCE -> WallpaperPreviewPage.INSTANCE
            else -> UnknownPreviewPage.INSTANCE
        }
        banner.adView.setPlacement(page.id)
    }

    companion object {
        // 扩展方法：发送状态到命令通道
        suspend fun AppController.emitState(state: AdDisplayState) {
            // Written as a companion extension, it still reaches the private commandFlow because
            // it sits inside AppController.
            commandFlow.emit(state)
        }
    }
}

package app.main

import app.ads6.AdRefreshManager
import app.ads7.AdDisplayState
import app.ads7.CreateAction
import app.ads7.DisabledFlag
import app.ads7.ReleaseAction
import app.main.ThemeCatalogType
import app.sync5.FlowOpsDispatcher
import app.sync5.IndexedFlowCollector
import repository.BillingRepository
import app.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Implements PreviewRepository by forwarding to the remote config repository and the banner
 * manager. The four observers start as soon as an instance is built.
 */
class AppController(
    private val bannerAdsManager: AdRefreshManager,
    private val billingRepository: BillingRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scope: CoroutineScope
) : PreviewRepository {

    // 主要状态流
    private val uiState = MutableStateFlow(DisabledFlag)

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

    private val settingsFlow: IndexedFlowCollector

    init {
        // 从远程配置获取状态流
        statesFlow = remoteConfigRepository.statesFlow
        remoteConfigFlow = remoteConfigRepository.selectedFlow
        billingFlow = remoteConfigRepository.previewFlow
        settingsFlow = remoteConfigRepository.bannerAdFlow

        // Each observer runs in its own coroutine, so one that never completes does not hold up
        // the others.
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

    /**
     * commands has no replay or buffer. With no collector the command is dropped; otherwise emit
     * suspends until every collector takes it.
     */
    override suspend fun loadSelection() {
        commands.emit(CreateAction)
    }

    override fun states(): Flow<*> {
        return statesFlow
    }

    override suspend fun setPreviewType(destination: PreviewTarget): Any {
        return when (destination) {
            PreviewTarget.Standard -> remoteConfigRepository.fetchStandardPreview()
            PreviewTarget.Extended -> remoteConfigRepository.fetchExtendedPreview()
            PreviewTarget.Compact -> remoteConfigRepository.fetchCompactPreview()
            PreviewTarget.Full -> remoteConfigRepository.fetchFullPreview()
            // Disabled makes no remote call and returns DisabledFlag itself.
            PreviewTarget.Disabled -> DisabledFlag
        }
    }

    /**
     * A read-only view of commandFlow. With replay 1, a new collector first gets the last state
     * sent through emitState.
     */
    override fun wallpaperFlow(): Flow<*> {
        return eventFlow
    }

    override fun bannerAdFlow(): Flow<*> {
        return settingsFlow
    }

    /**
     * Returns right after launching, so the caller cannot await the save or see its failure.
     */
    override suspend fun saveImage(update: ThemeCatalogType) {
        scope.launch {
            handleSaveImage(update)
        }
    }

    override fun selectedFlow(): Flow<*> {
        return remoteConfigFlow
    }

    override fun previewFlow(): Flow<*> {
        return billingFlow
    }

    override suspend fun fetchCatalog() {
        bannerAdsManager.load()
    }

    override suspend fun refreshBanner() {
        bannerAdsManager.refresh()
    }

    override suspend fun selectItem() {
        commands.emit(ReleaseAction)
    }

    override suspend fun loadConfig() {
        // Does nothing when there is no current banner.
        bannerAdsManager.currentBanner?.release()
    }

    companion object {
        // 扩展方法：发送状态到命令通道
        suspend fun AppController.emitState(state: AdDisplayState) {
            commandFlow.emit(state)
        }
    }
}

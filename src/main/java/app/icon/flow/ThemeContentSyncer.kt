/*
 * Runs a theme content sync and publishes its progress and outcome through two emitter-backed
 * flows. During syncThemeContent, the finished-events flow receives ActiveState first and
 * IdleState after the catalog has been loaded and converted. The converted result goes to the
 * sync-events flow only after IdleState.
 */
package app.icon.flow

import app.ads.config.AdLoaderHolder
import app.content.SyncContentUseCase
import converters.toUiState as toSyncResult
import app.flow.FlowHolder
import app.flow.emit.createEmitter
import app.model2.ActiveState
import app.model2.IdleState
import app.model2.StageBase as SyncResult
import repository.ContentRepository
import repository.DebugRepository
import app.sync.SyncContentStatusFlow
import app.wallpaper.flow.ContentLoader2

class ThemeContentSyncer(
    val syncContentMonitor: SyncContentStatusFlow,
    val debugRepository: DebugRepository,
    val contentRepository: ContentRepository,
    private val adsInteractor: AdLoaderHolder,
    val loadAndUpdateThemeContentCatalogWithPreviewsUseCase: ContentLoader2,
    val loadAndSaveMetaWithLocalizationUseCase: SyncContentUseCase
) {
    val themeSyncEmitter = createEmitter<SyncResult>()
    val themeSyncEvents: FlowHolder<SyncResult> = FlowHolder(themeSyncEmitter)

    val themeSyncFinishedEmitter = createEmitter<Any>()
    val themeSyncFinishedEvents: FlowHolder<Any> = FlowHolder(themeSyncFinishedEmitter)

    /**
     * The consent fetch and the catalog load run one after the other. If either throws, IdleState
     * is never emitted, so observers of the finished events are left on ActiveState.
     */
    suspend fun syncThemeContent() {
        themeSyncFinishedEmitter.emit(ActiveState.INSTANCE)
        adsInteractor.fetchConsent()
        val catalog = loadAndUpdateThemeContentCatalogWithPreviewsUseCase.loadLocalization(true)
        val syncResult = catalog.toSyncResult()
        themeSyncFinishedEmitter.emit(IdleState.INSTANCE)
        themeSyncEmitter.emit(syncResult)
    }
}

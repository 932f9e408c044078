/*
 * Runs one catalog sync against a CatalogStore. It signals premiumEvents active and runs both
 * premium-type use cases on the main thread. It then loads localization and loads wallpaper and
 * live wallpaper content concurrently in the caller's scope. The result for the tab held in
 * catalogState becomes a catalog event, emitted on events after premiumEvents goes idle.
 */
package app.catalog

import app.model2.ActiveState
import app.model2.IdleState
import app.catalog.mapping.toCatalogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.model2.ActiveState.INSTANCE as ActiveState
import app.model2.IdleState.INSTANCE as IdleState
import app.catalog.HideLoadingMessage.INSTANCE as WallpapersTab
import app.catalog.LiveType.INSTANCE as LiveWallpapersTab

class CatalogSyncCoroutine(private val store: CatalogStore) {

    suspend operator fun invoke(scope: CoroutineScope) {
        store.premiumEvents.emit(ActiveState)
        // The two premium-type calls run one after another on the main thread, and the
        // localization load starts only after both return.
        withContext(Dispatchers.Main.immediate) {
            store.getWallpapersContentOriginalPremiumTypeUseCase.getValue()
            store.getLiveWallpapersContentOriginalPremiumTypeUseCase.invoke()
        }
        store.loadAndSaveLocalizationContentWithoutCheckMetaUseCase.loadLocalization()
        val results = awaitAll(
            scope.async { store.loadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase.loadContentMeta() },
            scope.async { store.loadAndUpdateWallpapersContentCatalogWithPreviewsUseCase.syncContent() },
        )
        // The indexes follow the async order: results[0] is the live load and results[1] the
        // wallpaper load. The tab is read only after both finish, so a tab switched during the
        // sync selects the newly chosen tab's result.
        val loadResult = when (store.catalogState.value) {
            LiveWallpapersTab -> results[0]
            WallpapersTab -> results[1]
        }
        val currentResultCatalogViewEvent = loadResult.toCatalogEvent()
        store.premiumEvents.emit(IdleState)
        store.events.emit(currentResultCatalogViewEvent)
    }
}

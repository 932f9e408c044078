package app.catalog.livewallpapers

import app.ads.config.AdLoaderHolder
import app.ads.state.Catalog
import app.ads.state.ContentByCategory
import app.catalog.CategoriesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repository.BillingRepository
import repository.ContentRepository
import usecase.ApplyPremiumAccessUseCase

/**
 * The stored live wallpaper catalog the catalog screen shows: the live categories with their
 * previews' access set from the premium plan and the ads watched.
 */
class SubscribeToLiveWallpapersCategoryContentUseCase(
    private val contentRepository: ContentRepository,
    private val billingRepository: BillingRepository,
    private val adsInteractor: AdLoaderHolder,
    private val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase,
) {
    /** Waits for a first value from each source, then rebuilds the catalog on any change. */
    fun createFlow(): Flow<CategoriesState> = combine(
        contentRepository.observeWallpaperList(),
        billingRepository.subscriptions,
        adsInteractor.getClickFlow(),
    ) { wallpapers, plan, adsState ->
        CategoriesState(Catalog(content = controlPremiumContentsUseCase(wallpapers, plan, adsState).map { ContentByCategory(content = it) }))
    }
}

package app.catalog.wallpapers

import app.ads.config.AdLoaderHolder
import app.ads.state.Catalog
import app.ads.state.Content
import app.ads.state.ContentByCategory
import app.billing.session.PlanType
import app.catalog.CategoriesState
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository
import usecase.ApplyPremiumAccessUseCase

/** The stored still wallpaper catalog the catalog screen shows, and the debug settings it reads. */
class SubscribeToWallpapersCategoryContentUseCase(
    val wallpapersContentUseCase: WallpapersContentUseCase,
    val debugRepository: DebugRepository,
)

/**
 * The stored still wallpaper categories ([contentRepository]) with their previews' access set from
 * the premium plan ([categoriesRepository]) and the ads watched ([adsInteractor]), like a category
 * (app.wallpaper.flow.CategoryPagingFlow).
 */
class WallpapersContentUseCase(
    val contentRepository: ContentRepository,
    val categoriesRepository: BillingRepository,
    val adsInteractor: AdLoaderHolder,
    private val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase,
) {
    /** The catalog of [wallpapers] with their access set for [plan] and the watched ads [adsState]. */
    suspend fun toCategoryContent(wallpapers: List<Content>, plan: PlanType, adsState: Any?): CategoriesState =
        CategoriesState(Catalog(content = controlPremiumContentsUseCase(wallpapers, plan, adsState).map { ContentByCategory(content = it) }))
}

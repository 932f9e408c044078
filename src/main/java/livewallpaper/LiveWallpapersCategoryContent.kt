package livewallpaper

import app.ads.config.AdLoaderHolder as AdsInteractor
import app.ads.state.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repository.BillingRepository
import repository.ContentRepository
import usecase.ApplyPremiumAccessUseCase

/**
 * The live wallpapers of one category with their previews' access: like a still category
 * (app.wallpaper.flow.CategoryPagingFlow), re-evaluated whenever the plan or the ads watched
 * change.
 */
class LiveWallpapersCategoryContent(
    private val contentRepository: ContentRepository,
    private val billingRepository: BillingRepository,
    private val adsInteractor: AdsInteractor,
    internal val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase,
) : GetLiveWallpapersContentByCategoryUseCase {

    /** Waits for a first value from each source, then re-evaluates on any change. */
    override fun observeCategoryContent(categoryId: String): Flow<Content> = combine(
        contentRepository.observeWallpapersByCategory(categoryId),
        billingRepository.subscriptions,
        adsInteractor.getClickFlow(),
    ) { content, subscriptions, clicks ->
        controlPremiumContentsUseCase(content, subscriptions, clicks)
    }
}

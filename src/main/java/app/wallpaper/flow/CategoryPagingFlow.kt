package app.wallpaper.flow

import app.ads.config.AdLoaderHolder as AdsInteractor
import kotlinx.coroutines.flow.combine
import repository.BillingRepository
import repository.ContentRepository
import usecase.ApplyPremiumAccessUseCase

class CategoryPagingFlow(
    private val contentRepository: ContentRepository,
    private val billingRepository: BillingRepository,
    private val adsInteractor: AdsInteractor,
    internal val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase
) {

    /**
     * Waits for a first value from each source, then re-evaluates premium access whenever any of
     * them changes.
     */
    fun loadCategoryPaged(categoryId: String) = combine(
        contentRepository.observeWallpaperCategory(categoryId),
        billingRepository.subscriptions,
        adsInteractor.getClickFlow()
    ) { contents, subscriptions, capInitialOverviews ->
        controlPremiumContentsUseCase(contents, subscriptions, capInitialOverviews)
    }

    /**
     * The theme catalog: every theme category with its previews, their access re-evaluated like
     * a category's whenever the plan or the watched rewarded themes change.
     */
    fun loadThemes() = combine(
        contentRepository.observeThemes(),
        billingRepository.subscriptions,
        adsInteractor.getCloseFlow()
    ) { contents, subscriptions, rewardedThemes ->
        controlPremiumContentsUseCase(contents, subscriptions, rewardedThemes)
    }
}

/*
 * Builds the content stream for one theme category, re-applying premium access whenever the
 * category contents, the subscriptions or the ads close signal change.
 */
package app.wallpaper.flow

import app.ads.config.AdLoaderHolder as AdsInteractor
import kotlinx.coroutines.flow.combine
import repository.BillingRepository
import repository.ContentRepository
import usecase.ApplyPremiumAccessUseCase

class CategoryContentsFlow(
    private val contentRepository: ContentRepository,
    private val billingRepository: BillingRepository,
    private val adsInteractor: AdsInteractor,
    internal val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase
) {

    /**
     * combine emits nothing until each of the three flows has emitted once, then re-runs the use
     * case with the latest value of every flow.
     */
    fun loadCategoryFlow(categoryId: String) = combine(
        contentRepository.observeThemeCategory(categoryId),
        billingRepository.subscriptions,
        adsInteractor.getCloseFlow()
    ) { contents, subscriptions, isHardResetRequired ->
        controlPremiumContentsUseCase(contents, subscriptions, isHardResetRequired)
    }
}

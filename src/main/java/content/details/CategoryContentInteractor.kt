/*
 * Builds a category's list of wallpaper display items, each pairing a wallpaper with a price label
 * taken from billing product statuses. The combined flow recomputes the list whenever the
 * category's wallpapers, the product statuses or the ad click flow emit, once each has emitted at
 * least once. The click values themselves are ignored and only trigger the refresh.
 */
package content.details

import app.ads.config.AdLoaderHolder
import app.firebase.FirebaseTokenListener
import repository.ContentRepository
import repository.BillingRepository
import kotlinx.coroutines.flow.combine

class CategoryContentInteractor(
    private val contentRepository: ContentRepository,
    private val billingRepository: BillingRepository,
    private val adsInteractor: AdLoaderHolder,
    private val controlPremiumContentsUseCase: FirebaseTokenListener
) {
    fun observeCategoryContent(categoryId: String) = combine(
        contentRepository.observeWallpapersByCategory(categoryId),
        billingRepository.productStatuses,
        adsInteractor.clickFlow
    ) { wallpapers, statuses, _ ->
            wallpapers.map {
                val purchaseInfo = if (it.id in statuses.list) {
                    statuses.list.first { s -> s.id == it.id }
                } else {
                    null
                }
                // A wallpaper with no matching status gets an empty label, a status with an empty
                // price shows "FREE", and any other price is shown as is.
                val price =
                    if (purchaseInfo == null) "" else if (purchaseInfo.price == "") "FREE" else purchaseInfo.price
                WallpaperUiDetails(it.id, price, it.preview)
            }
        }
}

/*
 * Does the same origin lookup and toggle check as the load coroutine, but an enabled toggle
 * triggers fetchCatalog instead of refreshBanner.
 */
package banner

import app.ui.binding.BannerStripFrom
import bannerutil.toBannerPlacement
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel

internal class BannerStripRefreshCoroutine(private val model: BannerStripViewModel) {
    private val bannerStripFrom
        get() = (model.savedStateHandle["LOAD_BANNER_STRIP_FROM"] as BannerStripFrom?)
            ?: BannerStripFrom.Unknown

    suspend fun invoke() {
        val isShowAds = model.adsInteractor.getBannerToggle(toBannerPlacement(bannerStripFrom))
            .isEnabled()
        // When the toggle is off, nothing is fetched at all.
        if (isShowAds) model.adsInteractor.fetchCatalog()
    }
}

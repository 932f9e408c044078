/*
 * When the banner state reports it is displayed, this logs and calls the ads interactor's release.
 * Otherwise it does nothing.
 */
package banner

import bannerutil.persist
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel

internal class LoadAdsCoroutine(
    private val model: BannerStripViewModel
) {
    suspend fun invoke(intermediate: BannerIntermediate) {
        if (intermediate.bannerAdsState.isDisplayed()) {
            persist("load ads")
            model.adsInteractor.release()
        }
    }
}

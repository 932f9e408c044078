/*
 * Sends a rewarded-ad request of type STILL_WALLPAPERS through adsInteractor, naming the content
 * by the given id together with the categoryId from the view model's params.
 */
package app.flow13

import ads.reward.AdType
import ads.reward.RewardedContent
import app.ads.state.ContentId
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

suspend fun SubmitWallpaperRequest(self: GarreNexViewModel, id: String) {
    self.adsInteractor.sendRequest(
        content = RewardedContent(
            type = AdType.STILL_WALLPAPERS,
            contentId = ContentId(
                id = id,
                number = self.getParams().categoryId,
            ),
        ),
    )
}

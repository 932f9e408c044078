/*
 * Records content unlocked by a rewarded ad. It inserts one entity holding the preview id, the
 * category id and an unlocked category derived from the ad placement.
 */
package app.sync5

import ads.reward.AdType as AdPlacement
import ads.reward.RewardedContent
import app.content2.UnblockedCategory
import app.content2.UnblockedContentDao
import data.unblocked.UnblockedContentByAdsEntity

suspend fun AdsRepository.SubmitRequestContinuation(requestKey: RewardedContent) {
    (adsLocalDataSource
        .unblockedContentDao as UnblockedContentDao)
        .insertUnblockedContent(
            UnblockedContentByAdsEntity(
                requestKey.contentId.previewId.value,
                requestKey.contentId.categoryId.value,
                when (requestKey.placement) {
                    // Still and live wallpaper placements both map to the single WALLPAPERS
                    // category.
                    AdPlacement.STILL_WALLPAPERS, AdPlacement.LIVE_WALLPAPERS -> UnblockedCategory.WALLPAPERS
                    AdPlacement.THEMES -> UnblockedCategory.THEMES
                    // This when has no else branch, so each new placement needs its own branch
                    // here.
                    AdPlacement.DEBUG -> UnblockedCategory.DEBUG
                }
            ))
}

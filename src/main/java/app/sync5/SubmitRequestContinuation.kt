package app.sync5

import ads.reward.AdPlacement
import ads.reward.RewardedContent
import app.content2.UnblockedCategory
import data.unblocked.UnblockedContentByAdsEntity

suspend fun AdsRepository.SubmitRequestContinuation(requestKey: RewardedContent) {
    localDataSource
        .unblockedContentDao
        .insertUnblockedContent(
            UnblockedContentByAdsEntity(
                requestKey.contentId.previewId,
                requestKey.contentId.categoryId,
                when (requestKey.placement) {
                    // Both wallpaper placements unlock the same category. The when has no else, so
                    // every new AdPlacement value must be mapped here.
                    AdPlacement.WALLPAPER_LIST, AdPlacement.WALLPAPER_DETAIL -> UnblockedCategory.WALLPAPERS
                    AdPlacement.THEME_LIST -> UnblockedCategory.THEMES
                    AdPlacement.DEBUG -> UnblockedCategory.DEBUG
                }
            ))
}

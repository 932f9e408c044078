/*
 * Reports one catalog item to the content events tracker. The current catalogState decides which
 * use case looks up the item's original premium type and which content type is reported. The
 * premium state found is then mapped to the tracker's PremiumType before tracking.
 */
package app.catalog

import catalog.CatalogSource
import catalog.ContentType
import catalog.PremiumType
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.ads.state.FreeState.INSTANCE as FreeState
import app.catalog.HideLoadingMessage.INSTANCE as HideLoadingMessage
import app.catalog.LiveType.INSTANCE as LiveType
import app.ads.state.PremiumRewardedState.INSTANCE as PremiumRewardedState
import app.ads.state.PremiumState.INSTANCE as PremiumState
import app.ads.state.RewardedState.INSTANCE as RewardedState
import app.catalog.CatalogStore as BahamutEntryViewModel

class WallpaperSaver(
    private val viewModel: BahamutEntryViewModel,
    private val id: String,
    private val value: String,
    private val source: CatalogSource,
) {

    suspend fun save(
    ) {
        // HideLoadingMessage uses the still-wallpaper lookup and LiveType the live one. id is
        // passed as the item id and value as the url. Only the original field of the result is
        // kept.
        val premiumType = when (viewModel.catalogState.value) {
            HideLoadingMessage -> viewModel.getWallpapersContentOriginalPremiumTypeUseCase.getPremiumType(
                itemId = id,
                url = value
            )

            LiveType -> viewModel.getLiveWallpapersContentOriginalPremiumTypeUseCase.getPremiumType(
                itemId = id,
                url = value
            )
        }.original


        // Same mapping as above: LiveType gives LIVE_WALLPAPERS and HideLoadingMessage gives
        // STILL_WALLPAPERS.
        val contentType = when (viewModel.catalogState.value) {
            LiveType -> ContentType.LIVE_WALLPAPERS
            HideLoadingMessage -> ContentType.STILL_WALLPAPERS
        }

        // Every premium state is matched here; the access states are not a sealed type, so any
        // other one throws.
        val premiumTypeToSend = when (premiumType) {
            FreeState -> PremiumType.FREE
            PremiumState -> PremiumType.PREMIUM
            PremiumRewardedState -> PremiumType.PREMIUM_REWARDED
            RewardedState -> PremiumType.REWARDED
            else -> throw NoWhenBranchMatchedException()
        }

        // categoryId gets value, the same string passed as url to the premium lookup.
        viewModel.catalogContentEventsTracker.track(
            contentType = contentType,
            categoryId = value,
            contentId = id,
            catalogSource = source,
            premiumType = premiumTypeToSend
        )
    }
}

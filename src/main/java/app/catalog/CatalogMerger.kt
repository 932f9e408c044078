/*
 * Builds a WallpaperCatalog from one of two catalogs and ad lists, with the choice made by catalog
 * type, and separately maps ad unit ids into an AdsUiState. The two methods share no state and can
 * be called in any order.
 */
package app.catalog

import ads.UnitId
import ads.ui.model.AdsUiState
import ads.ui.model.ContentAdsTypeUiModel
import ads.ui.model.RewardedUiModel
import app.ads.state.Catalog
import app.ads7.UnitAdsId
import timber.log.Timber
import app.catalog.HideLoadingMessage.INSTANCE as HideLoadingMessage
import app.catalog.LiveType.INSTANCE as LiveType
import app.catalog.CatalogMessage as CatalogType
import app.ads7.AdIdProvider as NativeAd2

class CatalogMerger {

    fun merge(
        catalog: Catalog,
        secondCatalog: Catalog,
        type: CatalogType,
        firstNativeAds: List<NativeAd2>,
        secondNativeAds: List<NativeAd2>,
    ): WallpaperCatalog {
        // HideLoadingMessage selects the first catalog and LiveType the second. The when has no
        // else branch, so these two cases cover every CatalogType.
        val mergedCatalog = when (type) {
            HideLoadingMessage -> catalog
            LiveType -> secondCatalog
        }

        // The ads follow the same rule, so catalog and nativeAds always come from the same side.
        val mergedNativeAds = when (type) {
            HideLoadingMessage -> firstNativeAds
            LiveType -> secondNativeAds
        }

        // Only the type is logged, not the chosen catalog or ad count.
        Timber.d("####StyleImagesRepositoryImpl. native ads = $type")

        return WallpaperCatalog(
            type = type,
            catalog = mergedCatalog,
            nativeAds = mergedNativeAds
        )
    }


    fun buildAdsUiState(
        rewarded: RewardedUiModel,
        bannerUnitId: UnitAdsId,
        interstitialUnitId: UnitAdsId,
        contentAdsType: ContentAdsTypeUiModel,
        admobUnitId: UnitAdsId
    ): AdsUiState {
        // Only the unit ids are converted (to the state's UnitId); rewarded and contentAdsType pass
        // through unchanged.
        return AdsUiState(
            contentAdsType = contentAdsType,
            rewarded = rewarded,
            admobUnitId = UnitId(admobUnitId.value),
            bannerUnitId = UnitId(bannerUnitId.value),
            interstitialUnitId = UnitId(interstitialUnitId.value),
        )
    }
}

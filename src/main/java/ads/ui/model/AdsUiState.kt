/*
 * Ads screen state that can be built before any unit ID is known: every unit ID defaults to the
 * placeholder "Loading...".
 */
package ads.ui.model

import ads.UnitId
import kotlin.Unit

data class AdsUiState(
    val contentAdsType: ContentAdsTypeUiModel =
        ContentAdsTypeUiModel(emptyList<Any>(), "0", "", false),
    val rewarded: RewardedUiModel = RewardedUiModel(UnitId("Loading..."), null, true),
    val admobUnitId: UnitId = UnitId("Loading..."),
    val bannerUnitId: UnitId = UnitId("Loading..."),
    val interstitialUnitId: UnitId = UnitId("Loading...")
)

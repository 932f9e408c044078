/*
 * Rewarded ad state: its unit ID, a viewed-ad record that is null when there is none, and
 * availability.
 */
package ads.ui.model

import ads.UnitId

data class RewardedUiModel(
    val unitId: UnitId,
    val adsViewed: AdsViewed?,
    val isAvailable: Boolean
)

package com.cyridex.themify.feature.debug.ads

/** The ads debug panel's switches, as CylaNexViewModel combines them; all off until they arrive. */
data class AdsUiState(
    val isAdEnabled: Boolean = false,
    val hasAdOperationInProgress: Boolean = false,
    val isMapAdUnitIdEnabled: Boolean = false,
    val needShowAds: Boolean = false,
    val isBannerEnabled: Boolean = false,
)

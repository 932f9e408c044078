/*
 * Holds when an ad was viewed, kept as a string, and whether that ad was rewarded.
 */
package ads.ui.model

data class AdsViewed(val timestampOfViewedAd: String, val isRewarded: Boolean)

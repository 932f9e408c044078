/*
 * Immutable snapshot of rewarded-ads progress: two WatchAdsCounter values, the current BannerStep
 * (imported under the alias AdsController), a RewardedBannerCohort and the UI language. Its
 * toString labels it RewardedAds rather than using the class name.
 */
package app.banner7

import app.banner7.BannerStep as AdsController

import ui.language.Language
import app.ads7.WatchAdsCounter
import ads.reward.RewardedBannerCohort

data class RewardedAdsState(

    val fullCountOfVideo: WatchAdsCounter,

    val left: WatchAdsCounter,

    val step: AdsController,

    val rewardedBannerCohort: RewardedBannerCohort,

    val currentLanguage: Language,

    ) {

    override fun toString(): String =
        "RewardedAds(fullCountOfVideo=$fullCountOfVideo, left=$left, step=$step, " +
            "rewardedBannerCohort=$rewardedBannerCohort, currentLanguage=$currentLanguage)"
}

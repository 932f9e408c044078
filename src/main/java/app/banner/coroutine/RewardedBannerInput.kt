package app.banner.coroutine

import ads.reward.RewardedBannerCohort
import app.reward.RewardedBannerArgs
import ui.language.Language

/**
 * What the rewarded banner screen has loaded: the banner's cohort (null until it loads), the
 * navigation arguments, whether ads may be shown, whether a reward was earned and the language.
 */
data class RewardedBannerInput(
    val content: RewardedBannerCohort?,
    val args: RewardedBannerArgs,
    val adsAvailable: Boolean,
    val rewarded: Boolean,
    val language: Language,
)

package reward

/** The premium rewarded banner before its prices and ad counts are known. */
data object PremiumRewardedLoading : StillWallpaperViewModel

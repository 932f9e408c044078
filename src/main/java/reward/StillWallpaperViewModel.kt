package reward

/** The premium rewarded banner's content: [PremiumRewardedLoading] or its texts ([RenderState]). */
interface StillWallpaperViewModel

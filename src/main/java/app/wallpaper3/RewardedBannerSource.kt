package app.wallpaper3

/** The kind of content the rewarded banner was opened from (the FROM_PARAMS argument). */
typealias RewardedBannerSource = ContentSource

package ads3

import app.remoteconfig2.ConfigInformation

/** The rewarded unlock numbers and the banner cohort as stored, each with its key and saved type. */
data class RemoteUnlockState(
    val videos: ConfigInformation,
    val wallpapers: ConfigInformation,
    val rewardedBanner: ConfigInformation,
)

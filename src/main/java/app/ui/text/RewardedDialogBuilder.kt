package app.ui.text

import app.banner.coroutine.RewardedBannerInput
import app.banner7.BannerState

/** Maps what the rewarded banner screen has loaded to the state it shows. */
interface RewardedDialogBuilder {
    fun map(input: RewardedBannerInput): BannerState
}

package ads4

/**
 * State of the MAX rewarded ad as [RewardedAdController] reports it from the SDK's callbacks:
 * loaded, load failed ([LoadFailed]), displayed, display failed, or hidden with or without the
 * reward.
 */
sealed interface IconsCount

/** The ad finished loading and can be shown. */
object AddEmptyCellsToLastDesktopPageUseCase : IconsCount {
    override fun toString() = "Loaded"
}

/** The ad is on screen. */
object AnimationProgress : IconsCount {
    override fun toString() = "Displayed"
}

/** The ad could not be shown. */
object ContentBlocked : IconsCount {
    override fun toString() = "DisplayFailed"
}

/** The ad was closed after the user earned the reward. */
object RemoteConfigFlow : IconsCount {
    override fun toString() = "Rewarded"
}

/** The ad was closed without the reward. */
object Dismissed : IconsCount {
    override fun toString() = "Dismissed"
}

package app.preview

/**
 * The banner a still wallpaper details screen shows over its preview. [isRemovable] tells
 * whether the screen may drop it (a [NonRemovable] banner stays).
 */
sealed interface BannerAction {
    fun isRemovable(): Boolean
}

/** No banner is shown. */
data object BannerHidden : BannerAction {
    override fun isRemovable(): Boolean = true
}

/** The banner has loaded its content. */
data object BannerLoaded : BannerAction {
    override fun isRemovable(): Boolean = true
}

/** The banner has no content. */
data object BannerEmpty : BannerAction {
    override fun isRemovable(): Boolean = true
}

/** A banner the screen keeps. */
interface NonRemovable

/** The rewarded banner of a details screen; see [BannerAction.isRemovable]. */
interface RewardedBannerAction {
    fun isRemovable(): Boolean
}

/** A rewarded banner whose animation has finished. */
interface AnimationDone

package view

/** A width and height of the screen, in the unit the value was measured in. */
sealed class ScreenValue(val width: Int, val height: Int) {

    /** A screen size measured in [unit] (5: dp, 6: px). */
    class ScreenDimension(width: Int, height: Int, val unit: Int) : ScreenValue(width, height)
}

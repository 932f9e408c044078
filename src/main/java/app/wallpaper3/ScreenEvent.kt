package app.wallpaper3

/** What a details screen asks its host to do. */
sealed interface ScreenEvent {
    /** Close the screen. */
    data object Close : ScreenEvent

    /** Open the content at [path], of [kind], with [extra] for the target. */
    data class Item(val path: String, val kind: String, val extra: Any?) : ScreenEvent

    /** Run the screen's main action. */
    data object Action : ScreenEvent

    /** Open [url]. */
    data class Link(val url: String) : ScreenEvent

    /** No event yet; never dispatched. */
    data object Undefined : ScreenEvent
}

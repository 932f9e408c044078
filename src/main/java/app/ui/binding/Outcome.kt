package app.ui.binding

/** The banner ad view a screen can show: none, a placeholder, or a loaded view. */
interface Outcome {
    /** False only when there is nothing to show. */
    fun isAvailable(): Boolean
}

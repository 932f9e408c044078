package ads3

import garrenex.ui.AppLogger

/** The log lines of a stored remote value's update: the type it was saved with, then the new one. */
internal object SavedTypeLog {

    /** "saved type -> [savedType]", kept with [newType] for [t]. */
    fun n(label: String, savedType: String, newType: Any): Pair<String, Any> = (label + savedType) to newType

    /** Logs the saved type, then [label] with the new type. */
    fun t(label: String, saved: Pair<String, Any>) {
        AppLogger.log(saved.first)
        AppLogger.log(label + saved.second)
    }
}

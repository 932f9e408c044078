package app.lifecycle

/** How the app came to the screen: cold start, warm start, unknown, or not yet known. */
interface StartupMode {

    /** True only for ColdStartState. */
    fun isCold(): Boolean
}

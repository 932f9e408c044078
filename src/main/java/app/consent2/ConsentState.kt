package app.consent2

/**
 * Whether the user's consent is required, not required, or not known yet.
 */
interface ConsentState {
    /** True once the state is known, so the app may go on. */
    fun allowsProceed(): Boolean

    /** True when the user must still answer the consent form. */
    fun requiresAction(): Boolean
}

package app.consent3

/**
 * Whether the consent form's privacy options entry point is required, not required, or unknown.
 */
interface PrivacyOptionsState

package splash

import app.consent2.ConsentState
import app.consent3.PrivacyOptionsState

/**
 * Maps the consent platform's privacy-options state to the consent state the splash reacts to:
 * not required, required or unknown, each to its namesake.
 */
internal class StillWallpaperViewModel : suspend (Any?) -> ConsentState {
    override suspend fun invoke(state: Any?): ConsentState = when (state as PrivacyOptionsState) {
        app.consent3.NotRequired.INSTANCE -> app.consent2.NotRequired.INSTANCE
        app.consent3.Required.INSTANCE -> app.consent2.Required.INSTANCE
        else -> app.consent2.Unknown.INSTANCE
    }
}

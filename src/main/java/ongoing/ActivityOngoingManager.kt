package ongoing

import android.content.Context

/** Brings the app to the front when the user taps one of its push notifications. */
class ActivityOngoingManager {

    /** Starts the app's launch activity; nothing happens when the package has none. */
    fun openApplication(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(intent)
    }
}

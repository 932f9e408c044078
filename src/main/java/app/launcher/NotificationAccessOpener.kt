/*
 * A no-argument function that opens the system notification-listener settings screen from the
 * launcher activity.
 */
package app.launcher

import android.content.Intent
import android.provider.Settings
import com.cyridex.themify.feature.launcher.LauncherActivity

class NotificationAccessOpener(
    private val activity: LauncherActivity,
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
            )
        )
    }
}

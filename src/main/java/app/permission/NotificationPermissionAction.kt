package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ui2.m_2
import c3.k_2

/**
 * Usable wherever a plain () -> Unit callback is expected, wrapping the notification permission
 * gate.
 */
class NotificationPermissionAction(
    private val context: Context,
    private val launcher: m_2,
    private val onGranted: () -> Unit,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Every variant runs the same permission check
        when (variant) {
            0 -> requestOrRun()
            1 -> requestOrRun()
            else -> requestOrRun()
        }
    }

    // Asks for the notification permission on Android 13+ when missing, otherwise runs the callback
    fun requestOrRun() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight to onGranted.
        if (Build.VERSION.SDK_INT >= 33 &&
            k_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            // onGranted is not invoked on this path.
            launcher.a("android.permission.POST_NOTIFICATIONS")
        } else {
            onGranted()
        }
    }
}

/*
 * Puts two launcher actions behind one (Any?) -> Unit value, chosen by type. Type 0 treats the
 * argument as an app's launch Intent and opens the system uninstall screen for its package. Any
 * other type treats it as a UniqueValue and opens that package's app-details settings page.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cyridex.themify.feature.launcher.LauncherActivity
import app.grid.model.UniqueValue

class AppActionLambda(
    private val activity: LauncherActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                onUninstallApp(activity, p0 as Intent)
            }
            else -> {
                onAppDetailsClick(activity, p0 as UniqueValue)
            }
        }
    }

    private fun onUninstallApp(activity: LauncherActivity, intent: Intent) {
        // Does nothing when the intent has no component, because the package name is read only
        // from it.
        intent.component?.let { component ->
            component.packageName?.let { packageName ->
                val packageURI = Uri.parse("package:$packageName")
                val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
                activity.startActivity(uninstallIntent)
            }
        }
    }

    private fun onAppDetailsClick(activity: LauncherActivity, packageName: UniqueValue) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:${packageName.value}")
        intent.setData(uri)
        activity.startActivity(intent)
    }
}

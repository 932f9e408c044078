/*
 * Holds three fixed error messages as string resource ids; @JvmField exposes each to Java as a
 * plain static field.
 */
package resources

import app.errors.StringResource
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The user-facing messages of the app's errors. */
object AppStrings {
    @JvmField
    val GENERIC_ERROR = StringResource(R.string.error_generic)

    @JvmField
    val NO_CONNECTION = StringResource(R.string.error_no_connection)

    @JvmField
    val SERVER_ERROR = StringResource(R.string.error_server)
}

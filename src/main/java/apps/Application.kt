/*
 * Describes an application by name, package, activity, intent data URI, default icon and system
 * flag.
 */
package apps

import android.graphics.drawable.Drawable

data class Application(
    val name: String,
    val packageName: String,
    val activityName: String,
    val intentDataUri: String,
    val defaultIcon: Drawable,
    val isSystem: Boolean,
)

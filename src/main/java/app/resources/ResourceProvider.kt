/*
 * Resolves drawables by name and strings by resource id through the given Context's resources.
 * Drawable lookup returns Valid with the id, or NotValid when the name is unknown or the lookup
 * throws.
 */
package app.resources

import android.content.Context
import androidx.annotation.StringRes
import database.DatabaseCallback
import resources.ResourcePickUp

class ResourceProvider(override val context: Context) : ResourcePickUp {


    override fun loadDrawable(name: String): DatabaseCallback {
        var result: DatabaseCallback = NotValid.INSTANCE
        try {
            val resourceId = context.resources.getIdentifier(name, "drawable", context.packageName)
            // getIdentifier reports an unknown name as 0, so a name with no matching drawable
            // leaves result as NotValid.
            if (resourceId != -1 && resourceId != 0) {
                result = Valid(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun getString(@StringRes resId: Int): String {
        return context.resources.getString(resId)
    }

    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return context.resources.getString(resId, *formatArgs)
    }
}

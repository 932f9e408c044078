package app.resources

import android.content.Context
import androidx.annotation.StringRes
import database.DatabaseCallback

class ResourceProvider(private val context: Context) {


    /**
     * Gives Valid with the drawable id, or NotValid when the name matches nothing or the lookup
     * throws.
     */
    fun loadDrawable(name: String): DatabaseCallback {
        var result: DatabaseCallback = NotValid
        try {
            val resourceId = context.resources.getIdentifier(name, "drawable", context.packageName)
            // getIdentifier returns 0 when nothing matches; -1 is refused as well.
            if (resourceId != -1 && resourceId != 0) {
                result = Valid(resourceId)
            }
        } catch (e: Exception) {
            // The error is only printed, and the result stays NotValid.
            e.printStackTrace()
        }
        return result
    }

    fun getString2(@StringRes resId: Int): String {
        return context.resources.getString(resId)
    }

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return context.resources.getString(resId, *formatArgs)
    }
}

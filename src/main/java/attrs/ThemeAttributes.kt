package attrs

import android.content.Context
import android.util.TypedValue

/** Looks up theme attributes of a context's theme. */
object ThemeAttributes {
    /** The value of [attr] in [context]'s theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolve(attr: Int, context: Context): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    /**
     * The value of [attr] in [context]'s theme; throws IllegalArgumentException naming
     * [component] when the theme does not set it.
     */
    @JvmStatic
    fun resolveOrThrow(context: Context, attr: Int, component: String?): TypedValue =
        resolve(attr, context) ?: throw IllegalArgumentException(
            "$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
        )
}

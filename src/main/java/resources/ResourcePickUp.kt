package resources

import android.content.Context
import androidx.annotation.StringRes
import database.DatabaseCallback

/** Strings and drawables of the app's resources, for the view models. */
interface ResourcePickUp {
    val context: Context

    fun getString(@StringRes resId: Int): String

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String

    /** The id of the drawable called [name], or NotValid when there is none. */
    fun loadDrawable(name: String): DatabaseCallback
}

package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads colour resources (ContextCompat). */
object ContextColors {
    /** The colour of resource [id] in [context]'s theme. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

package display

import android.content.res.Resources

/** Screen size conversions on the system display's density. */
object DisplayUtils {
    /** [dp] density-independent pixels in pixels. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

package units

import androidx.compose.ui.unit.Dp

/**
 * [Dp] equality and text for Java code that holds dp values as raw floats.
 */
object DimensionFormat {

    /** Dp equality: the floats compare equal, and NaN (Dp.Unspecified) equals NaN. */
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** Dp text, e.g. "12.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}

package graphics

import androidx.compose.ui.graphics.Color

/**
 * The Color operations on packed colour values (the Long a Color holds), under names Java callers
 * can reach.
 */
object ButtonColors {

    /** The packed value of [Color.Unspecified]. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Whether the two packed colours are the same colour. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The Color text of a packed colour, e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun asString(color: Long): String = Color(color.toULong()).toString()

    /** The hash of a packed colour, as Color computes it. */
    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    /** One step of a generated hashCode over packed colours: ([accumulated] + hash of [color]) * [multiplier]. */
    @JvmStatic
    fun hashStep(color: Long, accumulated: Int, multiplier: Int): Int = (accumulated + hash(color)) * multiplier
}

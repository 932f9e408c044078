/*
 * Zero-argument factories for default values, one behavior per kind. invoke returns a constant,
 * null, Unit, a color, a fresh random id, a palette or color scheme, or the result of a call. The
 * companion keeps a shared instance for most kinds, and these are handed to APIs that take a
 * default-producing lambda, such as compositionLocalOf in OnBackPressedOwnerLocator. Because
 * invoke runs on every request, kinds 0 and 27 give a new id each time, while constant kinds keep
 * returning the same value.
 */
package app.ui2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.tokens.ColorLightTokens
import androidx.compose.ui.graphics.Color
import app.launcher.flow.x0_2
import app.flow3.g1_2
import app.flow3.o7_2
import app.flow3.p7_2
import app.flow3.s0_2
import app.flow3.v4_2
import java.util.UUID
import kotlin.jvm.internal.Lambda
import l0.d_2
import app.ui.compose2.i1_2
import n2.e_2
import t.m0_2
import t.z1_2
import x.e0_2

class DefaultFactory(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 8 yields false. Kind 18 and every other kind, including 25, yield true.
     */
    fun flag(): Boolean {
        when (kind) {
            8 -> return false
            18 -> return true
            else -> return true
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            // Returns the string form of a new random UUID on each call; kind 27 returns the UUID
            // object itself.
            0 -> return UUID.randomUUID().toString()
            1 -> return null
            2 -> return null
            3 -> return null
            4 -> return m0_2.a
            5 -> return z1_2()
            6 -> return Unit
            7 -> return Unit
            8 -> return flag()
            9 -> return e0_2()
            10 -> return null
            11 -> return null
            12 -> return x0_2.b
            // Twelve colors are passed positionally to s0_2, so their order must match its
            // parameters.
            13 -> return s0_2(
                Color(0xFF6200EE),
                Color(0xFF3700B3),
                Color(0xFF03DAC6),
                Color(0xFF018786),
                Color.White,
                Color.White,
                Color(0xFFB00020),
                Color.White,
                Color.Black,
                Color.Black,
                Color.Black,
                Color.White,
            )
            14 -> return 1.0f
            15 -> return Color.Black
            16 -> return e_2(0)
            17 -> return g1_2.a
            18 -> return flag()
            19 -> return null
            20 -> return v4_2()
            21 -> return p7_2.a
            22 -> return o7_2()
            23 -> return d_2.a
            // Builds a new ColorScheme from the light color tokens on each call. Arguments are
            // positional, so a token moved out of place would silently land in another role.
            24 -> return ColorScheme(
                ColorLightTokens.Primary,
                ColorLightTokens.OnPrimary,
                ColorLightTokens.PrimaryContainer,
                ColorLightTokens.OnPrimaryContainer,
                ColorLightTokens.InversePrimary,
                ColorLightTokens.Secondary,
                ColorLightTokens.OnSecondary,
                ColorLightTokens.SecondaryContainer,
                ColorLightTokens.OnSecondaryContainer,
                ColorLightTokens.Tertiary,
                ColorLightTokens.OnTertiary,
                ColorLightTokens.TertiaryContainer,
                ColorLightTokens.OnTertiaryContainer,
                ColorLightTokens.Background,
                ColorLightTokens.OnBackground,
                ColorLightTokens.Surface,
                ColorLightTokens.OnSurface,
                ColorLightTokens.SurfaceVariant,
                ColorLightTokens.OnSurfaceVariant,
                // Surface tint follows the primary color
                ColorLightTokens.Primary,
                ColorLightTokens.InverseSurface,
                ColorLightTokens.InverseOnSurface,
                ColorLightTokens.Error,
                ColorLightTokens.OnError,
                ColorLightTokens.ErrorContainer,
                ColorLightTokens.OnErrorContainer,
                ColorLightTokens.Outline,
                ColorLightTokens.OutlineVariant,
                ColorLightTokens.Scrim,
                ColorLightTokens.SurfaceBright,
                ColorLightTokens.SurfaceDim,
                ColorLightTokens.SurfaceContainer,
                ColorLightTokens.SurfaceContainerHigh,
                ColorLightTokens.SurfaceContainerHighest,
                ColorLightTokens.SurfaceContainerLow,
                ColorLightTokens.SurfaceContainerLowest,
            )
            25 -> return flag()
            26 -> return Color.Black
            27 -> return UUID.randomUUID()
            28 -> return i1_2()
            else -> return e_2(0)
        }
    }

    /**
     * One shared instance per named kind, stored as static fields so they can be passed wherever a
     * default lambda is needed without allocating a new one.
     */
    companion object {
        @JvmField
        val randomIdString = DefaultFactory(0)

        @JvmField
        val emptyDefault = DefaultFactory(1)

        /**
         * This is the default for LocalOnBackPressedOwner. It returns null, so reading the local
         * outside any provider yields no owner.
         */
        @JvmField
        val noOwner = DefaultFactory(2)

        @JvmField
        val noValue = DefaultFactory(3)

        @JvmField
        val sharedInstance = DefaultFactory(4)

        @JvmField
        val newState = DefaultFactory(5)

        @JvmField
        val unitResult = DefaultFactory(7)

        /**
         * Returns false via flag(), the only kind that does.
         */
        @JvmField
        val falseFlag = DefaultFactory(8)

        @JvmField
        val newHolder = DefaultFactory(9)

        @JvmField
        val missingValue = DefaultFactory(10)

        @JvmField
        val absentValue = DefaultFactory(11)

        @JvmField
        val staticValue = DefaultFactory(12)

        @JvmField
        val lightPalette = DefaultFactory(13)

        @JvmField
        val fullAlpha = DefaultFactory(14)

        @JvmField
        val blackColor = DefaultFactory(15)

        @JvmField
        val zeroUnit = DefaultFactory(16)

        @JvmField
        val fixedValue = DefaultFactory(17)

        /**
         * Returns true via flag(), as enabledFlag does.
         */
        @JvmField
        val trueFlag = DefaultFactory(18)

        @JvmField
        val nullResult = DefaultFactory(19)

        @JvmField
        val newDefaults = DefaultFactory(20)

        @JvmField
        val constantValue = DefaultFactory(21)

        @JvmField
        val newConfig = DefaultFactory(22)

        @JvmField
        val defaultEntry = DefaultFactory(23)

        @JvmField
        val lightScheme = DefaultFactory(24)

        @JvmField
        val enabledFlag = DefaultFactory(25)

        @JvmField
        val defaultColor = DefaultFactory(26)

        /**
         * Unlike randomIdString, this returns the UUID object rather than its string.
         */
        @JvmField
        val randomUuid = DefaultFactory(27)

        @JvmField
        val newInstance = DefaultFactory(28)

        /**
         * Kind 29 has no branch of its own, so it takes the fallback and returns e_2(0), the same
         * as zeroUnit.
         */
        @JvmField
        val zeroDefault = DefaultFactory(29)
    }
}

/*
 * Reads the colours and text styles provided higher in the composition, so composables need not
 * receive them as parameters.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current theme's colours and text styles. */
object AppTheme {
    /**
     * With no provider above, this returns the default ThemeColors() that the composition local
     * was created with.
     */
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeColors.current

    val typography: ThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalThemifyTypography.current
}

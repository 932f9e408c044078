/*
 * Declares two static composition locals whose default factories are ThemeDefaults entries, used
 * when no provider above the reader supplies a value; because they are static, replacing a
 * provided value recomposes everything under that provider.
 */
package app.typography;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemifyColorHolder {
    public static final ProvidableCompositionLocal darkColors;
    public static final ProvidableCompositionLocal lightColors;
    
    static {
        ThemeDefaults themeDefaults = ThemeDefaults.noColorProvided;
        lightColors = CompositionLocalKt.staticCompositionLocalOf(themeDefaults);
        // darkColors uses noTypographyProvided, not noColorProvided.
        darkColors = CompositionLocalKt.staticCompositionLocalOf(ThemeDefaults.noTypographyProvided);
    }
}

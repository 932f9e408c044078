package app.typography;

import composition.ComposeLocalKey;

/**
 * Both keys take their initial value from a ThemeDefaults constant.
 */
public abstract class ThemifyColorHolder {
    public static final ComposeLocalKey darkColors;
    public static final ComposeLocalKey lightColors;
    
    static {
        ThemeDefaults themeDefaults = ThemeDefaults.missingColor;
        lightColors = new ComposeLocalKey(themeDefaults);
        // darkColors uses missingTypography, not missingColor.
        darkColors = new ComposeLocalKey(ThemeDefaults.missingTypography);
    }
}

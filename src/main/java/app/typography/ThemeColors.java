/*
 * Defines the app's fixed color constants and one ThemifyColor palette, all computed once at class
 * load through Compose's Color factory. Some constants are set inline and the rest in the static
 * block, and palette is assembled from its own Color calls.
 */
package app.typography;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    public static final long accent = ColorKt.Color(4282466625L);
    public static final long accentLight = ColorKt.Color(4287336857L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long overlayDisabled = ColorKt.Color(872415231);
    public static final long surface;
    public static final long textMuted;
    public static final long outline;
    public static final long success;
    public static final long warning;
    public static final long highlight;
    public static final long black;
    public static final ThemifyColor palette;
    
    static {
        // This result and several others below are computed and dropped; only values assigned to
        // fields or to disableBlack are kept.
        ColorKt.Color(1728053247);
        surface = ColorKt.Color(1895825407);
        ColorKt.Color(4293651435L);
        textMuted = ColorKt.Color(4291068275L);
        outline = ColorKt.Color(4293634717L);
        ColorKt.Color(1726720669);
        success = ColorKt.Color(4278716424L);
        ColorKt.Color(4294301134L);
        ColorKt.Color(4294917694L);
        warning = ColorKt.Color(4294638330L);
        highlight = ColorKt.Color(4294916912L);
        black = ColorKt.Color(4278190080L);
        long disableBlack = ColorKt.Color(1627389952);
        // Arguments follow ThemifyColor's constructor order. The colors are rebuilt from literals,
        // so palette's mainPrimary matches textMuted and its mainSecondary matches outline only
        // while those literals stay the same.
        palette = new ThemifyColor(ColorKt.Color(4291068275L), ColorKt.Color(4293634717L), ColorKt.Color(1726720669), ColorKt.Color(4294301134L), ColorKt.Color(4294967295L), ColorKt.Color(4294638330L), ColorKt.Color(4278716424L), ColorKt.Color(4287336857L), ColorKt.Color(4280229663L), ColorKt.Color(4294967295L), ColorKt.Color(4293651435L), ColorKt.Color(4294917694L), disableBlack);
    }
}

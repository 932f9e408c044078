package app.typography;

import androidx.compose.ui.graphics.a_2;

public abstract class ThemeColors {
    /**
     * Literals above Integer.MAX_VALUE go through the long form c; smaller ones use the int form
     * b.
     */
    public static final long accent = a_2.c(4282466625L);
    public static final long accentLight = a_2.c(4287336857L);
    public static final long white = a_2.c(4294967295L);
    public static final long overlayDisabled = a_2.b(872415231);
    public static final long surface;
    public static final long textMuted;
    public static final long outline;
    public static final long success;
    public static final long warning;
    public static final long highlight;
    public static final long black;
    public static final ThemifyColor palette;
    
    static {
        a_2.b(1728053247);
        surface = a_2.b(1895825407);
        a_2.c(4293651435L);
        textMuted = a_2.c(4291068275L);
        outline = a_2.c(4293634717L);
        a_2.b(1726720669);
        success = a_2.c(4278716424L);
        a_2.c(4294301134L);
        a_2.c(4294917694L);
        warning = a_2.c(4294638330L);
        highlight = a_2.c(4294916912L);
        black = a_2.c(4278190080L);
        long disableBlack = a_2.b(1627389952);
        // Arguments follow the ThemifyColor constructor order: mainPrimary gets the textMuted
        // value, mainSecondary the outline value, and disableBlack comes last.
        palette = new ThemifyColor(a_2.c(4291068275L), a_2.c(4293634717L), a_2.b(1726720669), a_2.c(4294301134L), a_2.c(4294967295L), a_2.c(4294638330L), a_2.c(4278716424L), a_2.c(4287336857L), a_2.c(4280229663L), a_2.c(4294967295L), a_2.c(4293651435L), a_2.c(4294917694L), disableBlack);
    }
}

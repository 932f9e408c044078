/*
 * Holds only static colour values set once during class initialization. palette is a two-element
 * list built by a0_2.g from two s_2 values, and dividerColor is kept on its own; all three come
 * from androidx.compose.ui.graphics.a_2.c applied to fixed long constants.
 */
package app.theme.colors;

import g1.s_2;

import java.util.List;

import yy.a0_2;

public abstract class PaletteColors {

    public static final List palette;
    public static final long dividerColor;

    static {
        s_2[] colors = new s_2[2];
        long firstColor = androidx.compose.ui.graphics.a_2.c(4294563798L);
        colors[0] = new s_2(firstColor);
        long secondColor = androidx.compose.ui.graphics.a_2.c(4294952380L);
        colors[1] = new s_2(secondColor);
        palette = a0_2.g(colors);
        dividerColor = androidx.compose.ui.graphics.a_2.c(4293634717L);
    }
}

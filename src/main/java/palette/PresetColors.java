/*
 * Two preset ButtonColors, built once at class load from fixed long color values and exposed as a
 * list in that order.
 */
package palette;

import collections.ArrayUtils;
import colors.ButtonColors;
import java.util.List;

public abstract class PresetColors {
    public static final List presets;

    static {
        ButtonColors[] buttonColorsArr = {new ButtonColors(androidx.compose.ui.graphics.a_2.c(4287346920L)), new ButtonColors(androidx.compose.ui.graphics.a_2.c(4284835524L))};
        List list = ArrayUtils.listOf(buttonColorsArr);
        presets = list;
    }
}

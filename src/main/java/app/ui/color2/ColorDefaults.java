package app.ui.color2;

/**
 * Default set of properties for colors.
 */
public abstract class ColorDefaults {
    /**
     * Black at about 30% opacity.
     */
    public static final long Translucent = androidx.compose.ui.graphics.ColorKt.Color(1291845632);
    /**
     * Built once at class load, like Translucent, from a long argument.
     */
    public static final long Black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
}

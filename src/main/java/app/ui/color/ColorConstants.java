/*
 * Holds one Compose color constant, built from a packed long literal.
 */
package app.ui.color;

public abstract class ColorConstants {
    public static final long background = androidx.compose.ui.graphics.ColorKt.Color(3437881833L);
}

/*
 * Builds a fixed set of RoundedCornerShape constants once at class load. Each spaceN field comes
 * from CornerShapes.of with the number in its name, and cornerRadius comes from
 * CornerShapes.ofCorners.
 */
package app.typography;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;

public abstract class ThemeDimens {
    public static final RoundedCornerShape space2 = CornerShapes.of(2);
    public static final RoundedCornerShape space4 = CornerShapes.of(4);
    public static final RoundedCornerShape space8 = CornerShapes.of(8);
    public static final RoundedCornerShape space10 = CornerShapes.of(10);
    public static final RoundedCornerShape space12 = CornerShapes.of(12);
    public static final RoundedCornerShape space13 = CornerShapes.of(13);
    public static final RoundedCornerShape space15 = CornerShapes.of(15);
    public static final RoundedCornerShape space16 = CornerShapes.of(16);
    public static final RoundedCornerShape space17 = CornerShapes.of(17);
    public static final RoundedCornerShape space18;
    public static final RoundedCornerShape space19;
    public static final RoundedCornerShape space20;
    public static final RoundedCornerShape space31;
    public static final RoundedCornerShape cornerRadius;
    
    static {
        // size feeds space18 and both ofCorners arguments, so editing it changes both shapes
        // together; the other shapes use literals and change alone.
        float size = 18;
        space18 = CornerShapes.of(size);
        space19 = CornerShapes.of(19);
        space20 = CornerShapes.of(20);
        space31 = CornerShapes.of(31);
        cornerRadius = CornerShapes.ofCorners(size, size);
    }
}

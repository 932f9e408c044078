/*
 * At class load, builds an int table sized to the number of DragElementType constants that maps
 * ordinals to case numbers: 0→1, 1→3, 2→2, 3→4, 4→5. Each entry sits in its own try, so a
 * NoSuchFieldError skips only that entry. Any further slots stay 0.
 */
package app.dragdrop;

// Ordinal lookup table for switches over DragElementType.
public abstract class DragElementTypeSwitchMap {
    public static final int[] $SwitchMap$app$dragdrop$DragElementType;

    static {
        int[] mapping = new int[DragElementType.values().length];
        try {
            DragElementType type = DragElementType.DESKTOP_APPLICATION;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DragElementType type = DragElementType.DESKTOP_APPLICATION;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DragElementType type = DragElementType.DESKTOP_APPLICATION;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DragElementType type = DragElementType.DESKTOP_APPLICATION;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DragElementType type = DragElementType.DESKTOP_APPLICATION;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dragdrop$DragElementType = mapping;
    }
}

/*
 * Fills, once at class load, an int table sized to BuildMode's constant count, with 1 in slot 0
 * and 2 in slot 1; any further slots stay 0.
 */
package app.sync5;

import app.model.BuildMode;

public abstract class BuildModeSwitchMap {
    // Maps BuildMode ordinals to switch case numbers
    public static final int[] $SwitchMap$app$model$BuildMode;

    static {
        int[] table = new int[BuildMode.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            BuildMode mode = BuildMode.PRODUCTION;
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            BuildMode mode = BuildMode.PRODUCTION;
            table[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$BuildMode = table;
    }
}

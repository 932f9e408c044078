/*
 * Holds one shared style object, built once at class initialisation from the DebugMenuContent
 * entry point.
 */
package app.ui.style;

import app.debug.menu.DebugMenuContent;

public abstract class DefaultStyleHolder {
    public static final w0.b_2 defaultStyle;

    static {
        DebugMenuContent entryPoint = DebugMenuContent.anti;
        defaultStyle = new w0.b_2(503583000, entryPoint, false);
    }
}

/*
 * Holds two shared ContentBuilder constants, Primary and Secondary. Each is built once from its
 * own WidgetLambda content and a fixed integer.
 */
package app.widget.data;

import app.ui.compose.WidgetLambda;

public abstract class WidgetDefaults {
    public static final composable.ContentBuilder Primary = new composable.ContentBuilder(-1339815429, WidgetLambda.EMPTY_CONTENT_D, false);
    public static final composable.ContentBuilder Secondary = new composable.ContentBuilder(-1193521173, WidgetLambda.EMPTY_CONTENT_E, false);
}

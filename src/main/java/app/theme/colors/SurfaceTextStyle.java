/*
 * Holds one static b_2 created at class load from a fixed int,
 * WidgetLambda.THEMIFY_WIDGET_BOX_LARGE and false.
 */
package app.theme.colors;

import app.ui.compose.WidgetLambda;

import w0.b_2;

public abstract class SurfaceTextStyle {

    public static final b_2 style;

    static {
        WidgetLambda widgetBox = WidgetLambda.THEMIFY_WIDGET_BOX_LARGE;
        style = new b_2(-452451971, widgetBox, false);
    }
}

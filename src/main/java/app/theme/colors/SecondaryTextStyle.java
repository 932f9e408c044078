/*
 * Holds one static b_2 created at class load from a fixed int,
 * WidgetLambda.THEMIFY_WIDGET_BOX_SMALL and false.
 */
package app.theme.colors;

import app.ui.compose.WidgetLambda;

import w0.b_2;

public abstract class SecondaryTextStyle {

    public static final b_2 style;

    static {
        WidgetLambda widgetBoxSmall = WidgetLambda.THEMIFY_WIDGET_BOX_SMALL;
        style = new b_2(72742141, widgetBoxSmall, false);
    }
}

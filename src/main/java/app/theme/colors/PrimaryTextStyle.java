/*
 * Holds one static b_2 created at class load from a fixed int,
 * WidgetLambda.THEMIFY_WIDGET_BOX_MEDIUM and false.
 */
package app.theme.colors;

import app.ui.compose.WidgetLambda;

import w0.b_2;

public abstract class PrimaryTextStyle {

    public static final b_2 style;

    static {
        WidgetLambda widgetBoxMedium = WidgetLambda.THEMIFY_WIDGET_BOX_MEDIUM;
        style = new b_2(956191549, widgetBoxMedium, false);
    }
}

/*
 * Holds one ContentBuilder built once at class initialization from an int key,
 * WidgetLambda.EMPTY_CONTENT_B and false.
 */
package app.settings2;

import app.ui.compose.WidgetLambda;
import w0.ContentBuilder;

public abstract class ExtraFlags {

    public static final ContentBuilder extraFlag;

    static {
        WidgetLambda widgetLambda = WidgetLambda.EMPTY_CONTENT_B;
        extraFlag = new ContentBuilder(-1574549246, widgetLambda, false);
    }
}

/*
 * Holds a single static b_2 value, built once when the class loads.
 */
package app.functions;

import w0.b_2;
import app.ui.compose.WidgetLambda;

public abstract class SecondaryColorTokens {
    public static final b_2 secondaryColor = new b_2(-433915541, WidgetLambda.INSTALL_BUTTON_SMALL, false);
}

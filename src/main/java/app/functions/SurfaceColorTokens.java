/*
 * Holds four static b_2 values, each built once at class load from a fixed integer, a lambda from
 * WidgetLambda or ImageContentFactory, and false.
 */
package app.functions;

import app.ui.image.ImageContentFactory;
import w0.b_2;
import app.ui.compose.WidgetLambda;

public abstract class SurfaceColorTokens {
    public static final b_2 surfaceColor = new b_2(-526000982, WidgetLambda.LOADING_PLACEHOLDER_LARGE, false);
    public static final b_2 onSurfaceColor = new b_2(-606096423, ImageContentFactory.loadingBadge, false);
    public static final b_2 outlineColor = new b_2(-22732300, WidgetLambda.ERROR_PLACEHOLDER_LARGE, false);
    public static final b_2 overlayColor = new b_2(-545720093, ImageContentFactory.successBadge, false);
}

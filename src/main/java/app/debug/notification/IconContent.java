/*
 * Holds one shared ContentBuilder, created once at class load around the BackIconLambdaH singleton
 * with its flag set to false.
 */
package app.debug.notification;

import app.ui.animation.ComposableSingletons;
import composable.ContentBuilder;

public abstract class IconContent {
    public static final ContentBuilder content;

    static {
        ComposableSingletons backIconLambda = ComposableSingletons.BackIconLambdaH;
        content = new ContentBuilder(713901789, backIconLambda, false);
    }
}

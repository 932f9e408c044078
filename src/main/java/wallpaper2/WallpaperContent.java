/*
 * Holds one shared ContentBuilder, created once at class load around the mainLambda singleton with
 * its flag set to false.
 */
package wallpaper2;

import composable.ContentBuilder;
import app.ui.animation.ComposableSingletons;

public abstract class WallpaperContent {
    public static final ContentBuilder content;

    static {
        ComposableSingletons mainLambda = ComposableSingletons.mainLambda;
        content = new ContentBuilder(1374517813, mainLambda, false);
    }
}

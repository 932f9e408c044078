/*
 * Exposes one shared ContentBuilder made from a fixed key and
 * ComposableSingletons.BackIconLambdaG.
 */
package app.ads.ui;

import app.ui.animation.ComposableSingletons;

import composable.ContentBuilder;

public abstract class ConfigDefaults {

    public static final ContentBuilder DEFAULT_ITEM = new ContentBuilder(-245789412, ComposableSingletons.BackIconLambdaG, false);
}

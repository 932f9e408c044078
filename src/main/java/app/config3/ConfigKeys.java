/*
 * Holds one shared ContentBuilder, created once from the ContentLambda singleton when the class is
 * first loaded.
 */
package app.config3;

import app.ui.lambda.ContentLambda;
import w0.ContentBuilder;

public abstract class ConfigKeys {
    public static final ContentBuilder instance;

    static {
        ContentLambda lambda = ContentLambda.INSTANCE;
        instance = new ContentBuilder(1831243359, lambda, false);
    }
}

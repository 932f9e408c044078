/*
 * Holds one static b_2 value, built at class load from ComposableSingletons.BackIconLambdaF.
 */
package theme2;

import app.ui.animation.ComposableSingletons;
import w0.b_2;

public abstract class PrimaryColorTokens {
    public static final b_2 primaryColor = new b_2(-1889170441, ComposableSingletons.BackIconLambdaF, false);
}

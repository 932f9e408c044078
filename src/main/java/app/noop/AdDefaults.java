/*
 * Holds one shared b_2 built from a constant int, ContentLambda.nativeAdButton and false.
 */
package app.noop;

import app.ui.lambda.ContentLambda;

import w0.b_2;

public abstract class AdDefaults {
    public static final b_2 DEFAULT = new b_2(1585361369, ContentLambda.nativeAdButton, false);
}

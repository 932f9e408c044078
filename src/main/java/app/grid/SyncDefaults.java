/*
 * Holds one shared b_2 built from a constant int, PreviewLambda.emptyLayoutPreview and false.
 */
package app.grid;

import app.permission.PreviewLambda;

import w0.b_2;

public abstract class SyncDefaults {
    public static final b_2 DEFAULT = new b_2(347830549, PreviewLambda.emptyLayoutPreview, false);
}

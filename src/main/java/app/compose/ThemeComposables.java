/*
 * Two shared ContentBuilder constants, built from BlockDispatcher content blocks 19 and 20, each
 * with its own int key and a false flag.
 */
package app.compose;

import app.factory.BlockDispatcher;

import w0.ContentBuilder;

public abstract class ThemeComposables {
    public static final ContentBuilder HeaderLambda = new ContentBuilder(1952930142, BlockDispatcher.contentBlock19, false);
    public static final ContentBuilder FooterLambda = new ContentBuilder(-2124305009, BlockDispatcher.contentBlock20, false);
}

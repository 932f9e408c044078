/*
 * Holds four shared ContentBuilder constants. Each pairs a fixed int key with a content block
 * taken from BlockDispatcher or ContentLambdas, plus a false flag.
 */
package app.compose;

import app.factory.BlockDispatcher;

import app.grid3.ContentLambdas;

import w0.ContentBuilder;

/**
 * Built once at class load, so every reader gets the same four instances.
 */
public abstract class ButtonComposables {
    public static final ContentBuilder FirstLambda = new ContentBuilder(787352845, BlockDispatcher.contentBlock21, false);
    public static final ContentBuilder SecondLambda = new ContentBuilder(-340076507, ContentLambdas.secondContent, false);
    public static final ContentBuilder ThirdLambda = new ContentBuilder(610054352, BlockDispatcher.loaderContent, false);
    public static final ContentBuilder FourthLambda = new ContentBuilder(-86831820, ContentLambdas.fourthContent, false);
}

/*
 * Holds two ContentBuilder values built in the static initializer, each from its own int key, a
 * PreviewLambda entry (addWidgetButton or doneButton) and false. Both are assigned before either
 * can be read.
 */
package app.settings2;

import app.permission.PreviewLambda;
import w0.ContentBuilder;

public abstract class FeatureFlags {

    public static final ContentBuilder primaryFlag;

    public static final ContentBuilder secondaryFlag;

    static {
        PreviewLambda previewLambda = PreviewLambda.addWidgetButton;
        primaryFlag = new ContentBuilder(-1447733732, previewLambda, false);
        PreviewLambda previewLambda2 = PreviewLambda.doneButton;
        secondaryFlag = new ContentBuilder(-1064858316, previewLambda2, false);
    }
}

/*
 * Builds four shared ContentBuilder constants at class load. Option A wraps a ComposableSingletons
 * lambda, while B, C and D wrap three PreviewLambda entries. Each builder gets its own fixed
 * integer key and the flag false, and the final fields keep the set unchanged after TabOptionSet
 * loads.
 */
package app.permission;

import app.ui.animation.ComposableSingletons;
import composables.ContentBuilder;

public abstract class TabOptionSet {
    public static final ContentBuilder TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_A;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_B;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_C;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_D;

    static {
        ComposableSingletons composableSingletons = ComposableSingletons.SendFakeNotificationLambda;
        TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_A = new ContentBuilder(-1902584333, composableSingletons, false);
        PreviewLambda previewLambda = PreviewLambda.notificationGroupOne;
        TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_B = new ContentBuilder(-377654500, previewLambda, false);
        PreviewLambda previewLambda2 = PreviewLambda.notificationGroupTwo;
        TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_C = new ContentBuilder(772177787, previewLambda2, false);
        PreviewLambda previewLambda3 = PreviewLambda.scaffoldPreview;
        TWO_SCREENS_OPTIONS_MAIN_TAB_OPTION_D = new ContentBuilder(-624201724, previewLambda3, false);
    }
}

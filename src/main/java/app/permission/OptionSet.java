/*
 * Creates five shared ContentBuilder constants at class load, each wrapping one content source
 * with its own fixed integer key and the flag false. Options A and E wrap SampleContent variants,
 * and options B through D wrap ComposableSingletons lambdas. The fields are final, so the set is
 * fixed once OptionSet loads.
 */
package app.permission;

import app.debug.SampleContent;
import app.ui.animation.ComposableSingletons;
import composables.ContentBuilder;

public abstract class OptionSet {
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_A;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_B;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_C;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_D;
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_E;

    static {
        // Each builder takes false as its third argument, the same as the other option sets and
        // DefaultSpecs.
        SampleContent sampleContent = SampleContent.VARIANT_26;
        TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_A = new ContentBuilder(-88790044, sampleContent, false);
        ComposableSingletons composableSingletons = ComposableSingletons.FakeNotificationCountLambda;
        TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_B = new ContentBuilder(1510795240, composableSingletons, false);
        ComposableSingletons composableSingletons2 = ComposableSingletons.EnterFakeNotificationCountLambda;
        TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_C = new ContentBuilder(1813682631, composableSingletons2, false);
        ComposableSingletons composableSingletons3 = ComposableSingletons.SaveLambda;
        TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_D = new ContentBuilder(1146109248, composableSingletons3, false);
        SampleContent sampleContent2 = SampleContent.VARIANT_27;
        TWO_SCREENS_OPTIONS_VARIANT_2_OPTION_E = new ContentBuilder(678437555, sampleContent2, false);
    }
}

/*
 * Builds one shared ContentBuilder at class load, wrapping SampleContent.VARIANT_28 with a fixed
 * key and the flag false.
 */
package app.permission;

import app.debug.SampleContent;
import composables.ContentBuilder;

public abstract class SingleOptionSet {
    public static final ContentBuilder TWO_SCREENS_OPTIONS_VARIANT_1_OPTION;

    static {
        SampleContent sampleContent = SampleContent.VARIANT_28;
        TWO_SCREENS_OPTIONS_VARIANT_1_OPTION = new ContentBuilder(154598331, sampleContent, false);
    }
}

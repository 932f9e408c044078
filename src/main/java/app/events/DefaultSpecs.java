/*
 * Builds one shared ContentBuilder, DEFAULT, at class load from DebugMenuContent.settingsButton,
 * with a fixed key and the flag false.
 */
package app.events;

import app.debug.menu.DebugMenuContent;
import composables.ContentBuilder;

public abstract class DefaultSpecs {
    public static final ContentBuilder DEFAULT;

    static {
        DebugMenuContent debugMenuContent = DebugMenuContent.settingsButton;
        DEFAULT = new ContentBuilder(1555081158, debugMenuContent, false);
    }
}

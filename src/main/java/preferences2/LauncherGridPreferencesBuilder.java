/*
 * Protobuf lite builder for LauncherGridPreferences, starting from the default instance and
 * setting the two grid dimensions.
 */
package preferences2;

import com.cyridex.themify.core.datastore.LauncherGridPreferences;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LauncherGridPreferencesBuilder extends Builder implements MessageLiteOrBuilder {

    public LauncherGridPreferencesBuilder() {
        super(LauncherGridPreferences.defaultInstance());
    }

    /**
     * The column count is stored as the X grid span and the row count as the Y span; each setter
     * first calls copyOnWrite so only the builder's own copy changes.
     */
    public final void setColumnCount(int columnCount) {
        copyOnWrite();
        LauncherGridPreferences.applyXGridSpan((LauncherGridPreferences) instance, columnCount);
    }

    public final void setRowCount(int rowCount) {
        copyOnWrite();
        LauncherGridPreferences.applyYGridSpan((LauncherGridPreferences) instance, rowCount);
    }
}

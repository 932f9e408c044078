/*
 * Protobuf lite builder for ContentPreviewPreferences, starting from the shared default instance;
 * its setter writes one boolean through applyIsPreviewRead.
 */
package preferences2;

import com.cyridex.themify.core.datastore.ContentPreviewPreferences;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentPreviewPreferencesBuilder extends Builder implements MessageLiteOrBuilder {

    public ContentPreviewPreferencesBuilder() {
        super(ContentPreviewPreferences.defaultInstance());
    }

    public final void setPreviewEnabled(boolean previewEnabled) {
        // copyOnWrite gives the builder its own mutable message first, so the shared default
        // instance is never altered.
        copyOnWrite();
        ContentPreviewPreferences.applyIsPreviewRead((ContentPreviewPreferences) instance, previewEnabled);
    }
}

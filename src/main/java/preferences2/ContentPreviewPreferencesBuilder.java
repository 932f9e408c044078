package preferences2;

import com.cyridex.themify.core.datastore.ContentPreviewPreferences;
import com.google.protobuf.h3_2;
import com.google.protobuf.s5_2;

/**
 * Starts from the default ContentPreviewPreferences message. Each setter changes only its own
 * field.
 */
public final class ContentPreviewPreferencesBuilder extends h3_2 implements s5_2 {

    public ContentPreviewPreferencesBuilder() {
        super(ContentPreviewPreferences.defaultInstance());
    }

    public final void setPreviewEnabled(boolean previewEnabled) {
        // copyOnWrite precedes the write to instance. Keep that order in any new setter.
        copyOnWrite();
        ContentPreviewPreferences.applyIsPreviewRead((ContentPreviewPreferences) instance, previewEnabled);
    }
}

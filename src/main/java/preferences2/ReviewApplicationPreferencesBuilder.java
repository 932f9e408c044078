/*
 * Protobuf lite builder for ReviewApplicationPreferences; setEnabled stores its flag through
 * applyIsReviewShowed, the message's only setter used here.
 */
package preferences2;

import com.cyridex.themify.core.datastore.ReviewApplicationPreferences;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReviewApplicationPreferencesBuilder extends Builder implements MessageLiteOrBuilder {

    public ReviewApplicationPreferencesBuilder() {
        super(ReviewApplicationPreferences.defaultInstance());
    }

    public final void setEnabled(boolean is_review_showed) {
        // Copies the message off the shared default before writing, so other users of the default
        // instance see no change.
        copyOnWrite();
        ReviewApplicationPreferences.applyIsReviewShowed((ReviewApplicationPreferences) instance, is_review_showed);
    }
}

// Stand-in for Google's User Messaging Platform SDK (see UserMessagingPlatform).
package com.google.android.ump;

/** Parameters of a consent information update. */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /** Builds the parameters. */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

/*
 * Singleton MissedLanguageType built from the s_2.f constant and the message "Nothing is missing".
 * equals accepts any GoodStatus, and hashCode is a fixed constant.
 */
package app.settings.model;

import g1.s_2;

public final class GoodStatus extends MissedLanguageType {

    public static final GoodStatus INSTANCE = new GoodStatus();

    public GoodStatus() {
        super(s_2.f, "Nothing is missing");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GoodStatus);
    }

    public final int hashCode() {
        return -2068975147;
    }

    public final String toString() {
        return "Good";
    }
}

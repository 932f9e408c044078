/*
 * Singleton MissedLanguageType built from the s_2.e constant and the message "Language is
 * missing". equals accepts any BadStatus, and hashCode is a fixed constant.
 */
package app.settings.model;

import g1.s_2;

public final class BadStatus extends MissedLanguageType {

    public static final BadStatus INSTANCE = new BadStatus();

    public BadStatus() {
        super(s_2.e, "Language is missing");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BadStatus);
    }

    public final int hashCode() {
        return -66746387;
    }

    public final String toString() {
        return "Bad";
    }
}

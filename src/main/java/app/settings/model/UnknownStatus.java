/*
 * Singleton MissedLanguageType built from the s_2.c constant and the message "Something went
 * wrong". equals accepts any UnknownStatus, and hashCode is a fixed constant.
 */
package app.settings.model;

import g1.s_2;

public final class UnknownStatus extends MissedLanguageType {

    public static final UnknownStatus INSTANCE = new UnknownStatus();

    public UnknownStatus() {
        super(s_2.c, "Something went wrong");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownStatus);
    }

    public final int hashCode() {
        return -254704590;
    }

    public final String toString() {
        return "Unknown";
    }
}

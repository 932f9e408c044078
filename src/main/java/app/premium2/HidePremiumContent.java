/*
 * Singleton Marker value. equals accepts any HidePremiumContent and hashCode is a matching
 * constant, so a stray new instance behaves like INSTANCE.
 */
package app.premium2;

public final class HidePremiumContent extends Marker {

    public static final HidePremiumContent INSTANCE = new HidePremiumContent();

    public HidePremiumContent() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HidePremiumContent);
    }

    public final int hashCode() {
        return -34478988;
    }

    public final String toString() {
        return "DoNotShowPremiumContent";
    }
}

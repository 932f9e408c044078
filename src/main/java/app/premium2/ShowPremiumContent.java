/*
 * Singleton Marker value printed as ShowPremiumContent. equals accepts any instance of this type
 * and hashCode is a matching constant.
 */
package app.premium2;

public final class ShowPremiumContent extends Marker {

    public static final ShowPremiumContent INSTANCE = new ShowPremiumContent();

    public ShowPremiumContent() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowPremiumContent);
    }

    public final int hashCode() {
        return -955976494;
    }

    public final String toString() {
        return "ShowPremiumContent";
    }
}

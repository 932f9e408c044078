/*
 * Singleton BannerState value printed as Undefined. Equality is by type alone, with a constant
 * hash code.
 */
package app.premium2;

public final class UndefinedBannerState implements BannerState {

    public static final UndefinedBannerState INSTANCE = new UndefinedBannerState();

    public UndefinedBannerState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UndefinedBannerState);
    }

    public final int hashCode() {
        return -546439972;
    }

    public final String toString() {
        return "Undefined";
    }

    /**
     * Always inactive, unlike the banner states that check for this type and return true.
     */
    public final boolean isActive() {
        return false;
    }
}

/*
 * Singleton BannerState value. Equality is by type, with a fixed hash code to match.
 */
package app.premium2;

public final class OpenBannerState implements BannerState {

    public static final OpenBannerState INSTANCE = new OpenBannerState();

    public OpenBannerState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenBannerState);
    }

    public final int hashCode() {
        return -298396987;
    }

    public final String toString() {
        return "OpenFenveLix";
    }

    /**
     * This type is never an UndefinedBannerState, so isActive returns true.
     */
    public final boolean isActive() {
        return !(((Object) this) instanceof UndefinedBannerState);
    }
}

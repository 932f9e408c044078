/*
 * A stateless singleton BannerState. All instances compare equal, share one fixed hash code and
 * print as "None".
 */
package app.ui.model;

public final class NoneBanner implements BannerState {

    public static final NoneBanner INSTANCE = new NoneBanner();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoneBanner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1554079002;
    }

    @Override
    public final String toString() {
        return "None";
    }
}

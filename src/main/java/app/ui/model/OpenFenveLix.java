package app.ui.model;

/**
 * Stateless singleton banner state; all instances are equal. Its toString gives the full
 * "OpenFenveLix".
 */
public final class OpenFenveLix implements BannerState {

    public static final OpenFenveLix INSTANCE = new OpenFenveLix();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenFenveLix)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 845829555;
    }

    @Override
    public final String toString() {
        return "OpenFenveLix";
    }
}

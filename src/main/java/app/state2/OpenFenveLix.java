package app.state2;

public final class OpenFenveLix implements BannerState {
    public static final OpenFenveLix INSTANCE = new OpenFenveLix();

    public final boolean shouldShowBanner() {
        // An OpenFenveLix is never an UndefinedBanner, so this check always returns true.
        return !((Object) this instanceof UndefinedBanner);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof OpenFenveLix;
    }

    public final int hashCode() {
        return 818647087;
    }

    public final String toString() {
        return "OpenFenveLix";
    }
}

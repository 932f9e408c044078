package app.ads8;

/**
 * Stateless watch mode; every Loading equals every other, consistent with the constant hash.
 */
public final class Loading implements WatchMode {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1792203872;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

package app.ads8;

/**
 * Singleton InterstitialLaunchType printing as "Continue". Equality is by class only, and every
 * instance shares one constant hash.
 */
public final class Continue implements InterstitialLaunchType {
    public static final Continue INSTANCE = new Continue();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Continue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -203555561;
    }

    @Override
    public final String toString() {
        return "Continue";
    }
}

/*
 * Singleton InterstitialLaunchType printing as "Skip". Equality is by class alone, and all
 * instances share a single fixed hash.
 */
package app.ads8;

public final class Skip implements InterstitialLaunchType {
    public static final Skip INSTANCE = new Skip();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Skip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 104623599;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}

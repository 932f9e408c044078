/*
 * Singleton WatchMode printing as "Watch". Equality checks the class alone, and all instances
 * share one constant hash.
 */
package app.ads8;

public final class Watch implements WatchMode {
    public static final Watch INSTANCE = new Watch();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Watch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1195981043;
    }

    @Override
    public final String toString() {
        return "Watch";
    }
}

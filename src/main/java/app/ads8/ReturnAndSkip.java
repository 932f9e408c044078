/*
 * Singleton WatchState printing as "ReturnAndSkip". Equality checks only the class, so every
 * instance equals INSTANCE, and all share one constant hash.
 */
package app.ads8;

public final class ReturnAndSkip implements WatchState {
    public static final ReturnAndSkip INSTANCE = new ReturnAndSkip();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReturnAndSkip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2128661745;
    }

    @Override
    public final String toString() {
        return "ReturnAndSkip";
    }
}

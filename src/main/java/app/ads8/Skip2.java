/*
 * Singleton WatchState printing as "Skip". Equality is by class, so it never equals the Skip
 * launch type, though both print alike.
 */
package app.ads8;

public final class Skip2 implements WatchState {
    public static final Skip2 INSTANCE = new Skip2();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Skip2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -863519532;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}

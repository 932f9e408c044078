/*
 * Singleton WatchMode printing as "Watched". Equality compares only the class, so every instance
 * equals INSTANCE, with one constant hash.
 */
package app.ads8;

public final class Watched implements WatchMode {
    public static final Watched INSTANCE = new Watched();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Watched)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1713449774;
    }

    @Override
    public final String toString() {
        return "Watched";
    }
}

/*
 * Singleton WatchMode printing as "Displayed". Equality compares only the class, so every instance
 * matches INSTANCE, with one fixed hash.
 */
package app.ads8;

public final class Displayed implements WatchMode {
    public static final Displayed INSTANCE = new Displayed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Displayed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1125007611;
    }

    @Override
    public final String toString() {
        return "Displayed";
    }
}

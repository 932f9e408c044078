/*
 * Singleton BlockState that prints as "Blocked". Equality is by class alone, so every instance
 * matches INSTANCE, and the hash is one fixed constant.
 */
package app.ads8;

public final class Blocked implements BlockState {
    public static final Blocked INSTANCE = new Blocked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Blocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1734206214;
    }

    @Override
    public final String toString() {
        return "Blocked";
    }
}

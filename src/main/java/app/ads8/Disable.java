/*
 * Singleton EnableState printing as "Disable". It is exposed as EnableState.Disable.
 */
package app.ads8;

public final class Disable implements EnableState {
    public static final Disable INSTANCE = new Disable();

    @Override
    public final boolean isEnabled() {
        // Always false, because a Disable instance can never also be an Enable.
        return (Object) this instanceof Enable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Disable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 740780878;
    }

    @Override
    public final String toString() {
        return "Disable";
    }
}

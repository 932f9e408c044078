/*
 * PrivacyOptionsState value for an unknown requirement, shared through INSTANCE. Any two Unknown
 * objects are equal and have a fixed hash.
 */
package app.consent3;

public final class Unknown implements PrivacyOptionsState {
    public static final Unknown INSTANCE = new Unknown();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unknown)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -596753840;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}

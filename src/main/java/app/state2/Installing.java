/*
 * Stateless LocationHelper singleton that prints as "Installing". Equality depends on type alone,
 * so any Installing object equals INSTANCE.
 */
package app.state2;

public final class Installing extends LocationHelper {
    public static final Installing INSTANCE = new Installing();

    public final boolean equals(Object other) {
        return this == other || other instanceof Installing;
    }

    public final int hashCode() {
        return 1506876191;
    }

    public final String toString() {
        return "Installing";
    }
}

/*
 * Stateless LocationHelper singleton. All Installed objects are equal and share one constant hash,
 * so code can match it by equality or by type.
 */
package app.state2;

public final class Installed extends LocationHelper {
    public static final Installed INSTANCE = new Installed();

    public final boolean equals(Object other) {
        return this == other || other instanceof Installed;
    }

    public final int hashCode() {
        return 2126818754;
    }

    public final String toString() {
        return "Installed";
    }
}

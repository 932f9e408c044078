/*
 * Stateless LocationHelper singleton. Its toString gives "None", the same as NoAction, so tell the
 * two apart by type rather than by printed text.
 */
package app.state2;

public final class NoneState extends LocationHelper {
    public static final NoneState INSTANCE = new NoneState();

    public final boolean equals(Object other) {
        return this == other || other instanceof NoneState;
    }

    public final int hashCode() {
        return 882600944;
    }

    public final String toString() {
        return "None";
    }
}

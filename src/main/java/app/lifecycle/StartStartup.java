/*
 * Stateless StartupAction singleton printed as "Start". Every StartStartup equals INSTANCE, and
 * hashCode returns one fixed value to match.
 */
package app.lifecycle;

public final class StartStartup implements StartupAction {

    public static final StartStartup INSTANCE = new StartStartup();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality follows from the type alone, since instances carry no state.
        if (!(other instanceof StartStartup)) {
            return false;
        }
        StartStartup startStartup = (StartStartup) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -376115799;
    }

    @Override
    public final String toString() {
        return "Start";
    }
}

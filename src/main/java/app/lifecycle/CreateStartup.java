/*
 * Stateless StartupAction singleton printed as "Create". Any CreateStartup is equal to INSTANCE,
 * and hashCode returns a fixed value consistent with that.
 */
package app.lifecycle;

public final class CreateStartup implements StartupAction {

    public static final CreateStartup INSTANCE = new CreateStartup();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality, since there is no state to compare.
        if (!(other instanceof CreateStartup)) {
            return false;
        }
        CreateStartup createStartup = (CreateStartup) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 765501589;
    }

    @Override
    public final String toString() {
        return "Create";
    }
}

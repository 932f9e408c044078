/*
 * Stateless StartupAction singleton printed as "Resume". Equality is by type, and a constant
 * hashCode keeps hashing in line with it.
 */
package app.lifecycle;

public final class ResumeStartup implements StartupAction {

    public static final ResumeStartup INSTANCE = new ResumeStartup();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No fields exist, so any ResumeStartup is equal.
        if (!(other instanceof ResumeStartup)) {
            return false;
        }
        ResumeStartup resumeStartup = (ResumeStartup) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1183369158;
    }

    @Override
    public final String toString() {
        return "Resume";
    }
}

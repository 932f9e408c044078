/*
 * Singleton InstallState value printed as Installing. Every instance equals every other and hashes
 * to the same constant, keeping equals and hashCode consistent.
 */
package app.premium2;

public final class InstallingState extends InstallState {

    public static final InstallingState INSTANCE = new InstallingState();

    public InstallingState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InstallingState);
    }

    public final int hashCode() {
        return 1965659445;
    }

    public final String toString() {
        return "Installing";
    }
}

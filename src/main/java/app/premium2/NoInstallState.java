/*
 * Singleton InstallState value printed as None. Every instance is equal to every other, with one
 * constant hash code consistent with that equality.
 */
package app.premium2;

public final class NoInstallState extends InstallState {

    public static final NoInstallState INSTANCE = new NoInstallState();

    public NoInstallState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoInstallState);
    }

    public final int hashCode() {
        return -234443130;
    }

    public final String toString() {
        return "None";
    }
}

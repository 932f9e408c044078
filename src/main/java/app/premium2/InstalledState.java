/*
 * Singleton InstallState value printed as Installed. Any two instances are equal and share a
 * constant hash code, so extra instances behave like INSTANCE.
 */
package app.premium2;

public final class InstalledState extends InstallState {

    public static final InstalledState INSTANCE = new InstalledState();

    public InstalledState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InstalledState);
    }

    public final int hashCode() {
        return 201955564;
    }

    public final String toString() {
        return "Installed";
    }
}

/*
 * Fixed LaunchVariant singleton whose code is 1; a Custom(1) reports the same code yet is not
 * equal to it, since equality is by class.
 */
package app.billing.session;

public final class Default implements LaunchVariant {
    public static final Default INSTANCE = new Default();
    @Override // app.billing.session.LaunchVariant
    public int getCode() {
        return 1;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Default);
    }

    public int hashCode() {
        return -257187607;
    }

    public String toString() {
        return "Default";
    }
}

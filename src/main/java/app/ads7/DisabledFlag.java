/*
 * Singleton ToggleFlag for the off case; equals checks only the type, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class DisabledFlag implements ToggleFlag {

    public static final DisabledFlag INSTANCE = new DisabledFlag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledFlag)) {
            return false;
        }
        DisabledFlag disabled = (DisabledFlag) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -130673852;
    }

    @Override
    public final boolean isEnabled() {
        // This class is final and is not an EnabledFlag, so the check is false for every instance.
        return (Object) this instanceof EnabledFlag;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}

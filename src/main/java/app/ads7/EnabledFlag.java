/*
 * Singleton ToggleFlag for the on case; equals checks only the type, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class EnabledFlag implements ToggleFlag {

    public static final EnabledFlag INSTANCE = new EnabledFlag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledFlag)) {
            return false;
        }
        EnabledFlag enabled = (EnabledFlag) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1841133945;
    }

    @Override
    public final boolean isEnabled() {
        // Unconditionally true, the counterpart of DisabledFlag, whose own check never matches.
        return true;
    }

    @Override
    public final String toString() {
        return "Enabled";
    }
}

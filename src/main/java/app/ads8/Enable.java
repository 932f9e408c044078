/*
 * Singleton EnableState whose isEnabled is always true. It is exposed as EnableState.Enable
 * alongside Disable, and all instances are equal by class.
 */
package app.ads8;

public final class Enable implements EnableState {
    public static final Enable INSTANCE = new Enable();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Enable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1026439261;
    }

    @Override
    public final String toString() {
        return "Enable";
    }
}

/*
 * Stateless singleton ToggleState: any two ToEnableState objects are equal, the hash code is a
 * fixed constant, and toString gives "ToEnable", without the class name's State suffix.
 */
package app.toggle;

public final class ToEnableState implements ToggleState {
    public static final ToEnableState instance = new ToEnableState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToEnableState)) {
            return false;
        }
        ToEnableState that = (ToEnableState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1806255145;
    }

    @Override
    public final String toString() {
        return "ToEnable";
    }
}

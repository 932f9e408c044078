/*
 * Stateless singleton ToggleState: any two ToDisableState objects are equal, the hash code is a
 * fixed constant, and toString gives "ToDisable", without the class name's State suffix.
 */
package app.toggle;

public final class ToDisableState implements ToggleState {
    public static final ToDisableState instance = new ToDisableState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToDisableState)) {
            return false;
        }
        ToDisableState that = (ToDisableState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -854730494;
    }

    @Override
    public final String toString() {
        return "ToDisable";
    }
}

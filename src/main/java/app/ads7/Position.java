/*
 * Immutable wrapper around an int, with equality, hash and text all based on that value.
 */
package app.ads7;

public final class Position {

    public final int value;

    public Position(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Position) {
            int other = ((Position) obj).value;
            // Plain int comparison, so two separate Position(2) objects are equal; instanceof also
            // makes equals(null) false.
            return value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Position(value=" + value + ")";
    }
}

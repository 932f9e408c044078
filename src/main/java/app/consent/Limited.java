/*
 * Stateless singleton CmpProgress value: any two Limited objects are equal, the hash code is a
 * fixed constant, and toString gives "Limited".
 */
package app.consent;

public final class Limited implements CmpProgress {
    public static final Limited instance = new Limited();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limited)) {
            return false;
        }
        Limited that = (Limited) other;
        // The class has no fields, so any Limited matches.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1274313169;
    }

    @Override
    public final String toString() {
        return "Limited";
    }
}

/*
 * Stateless AnimationProgress marker used through INSTANCE. Any DoNotShow equals any other,
 * hashCode is one fixed constant, and toString gives the name.
 */
package dispatch;

public final class DoNotShow implements AnimationProgress {

    public static final DoNotShow INSTANCE = new DoNotShow();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoNotShow)) {
            return false;
        }
        DoNotShow other = (DoNotShow) obj;
        // With no fields to compare, any two instances count as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1769253850;
    }

    @Override
    public final String toString() {
        return "DoNotShow";
    }
}

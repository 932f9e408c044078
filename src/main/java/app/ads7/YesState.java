/*
 * Immutable MeasurePolicy that carries a long timeViewed, with equality, hash and text based on
 * that field alone.
 */
package app.ads7;

public final class YesState implements MeasurePolicy {

    public final long timeViewed;

    public YesState(long timeViewed) {
        this.timeViewed = timeViewed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YesState)) {
            return false;
        }
        YesState yes = (YesState) obj;

        long otherTimeViewed = yes.timeViewed;
        // Equal only when both hold the same timeViewed, so YesState(500) equals another
        // YesState(500) but not YesState(501).
        return this.timeViewed == otherTimeViewed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timeViewed);
    }

    @Override
    public final String toString() {
        // Prints as Yes rather than YesState, so for example 500 gives Yes(timeViewed=500).
        StringBuilder sb = new StringBuilder("Yes(timeViewed=");
        sb.append(timeViewed);
        sb.append(")");

        return sb.toString();
    }
}

/*
 * Singleton MeasurePolicy printed as No; unlike YesState it carries no data, so every instance
 * compares equal to INSTANCE.
 */
package app.ads7;

public final class NoState implements MeasurePolicy {

    public static final NoState INSTANCE = new NoState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoState)) {
            return false;
        }
        NoState no = (NoState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals since all instances are equal.
        return 704724880;
    }

    @Override
    public final String toString() {
        return "No";
    }
}

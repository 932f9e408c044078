/*
 * Stateless AnalyticsLevel value for limited sharing, used via INSTANCE. All Limited objects are
 * equal and share one constant hash code.
 */
package app.abtest;

public final class Limited implements AnalyticsLevel {
    public static final Limited INSTANCE = new Limited();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limited)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2101393862;
    }

    @Override
    public final String toString() {
        return "Limited";
    }
}

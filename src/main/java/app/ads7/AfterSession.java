/*
 * Immutable wrapper around a long, with equality, hash and text all based on that value alone.
 */
package app.ads7;

public final class AfterSession {

    public final long value;

    public AfterSession(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof rejects null and other types, so equals(null) returns false without a
        // separate null check.
        if (obj instanceof AfterSession) {
            long other = ((AfterSession) obj).value;
            return value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AfterSession(value=" + value + ")";
    }
}

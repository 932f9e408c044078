/*
 * A Duration with a fixed millisecond count given at construction. inMillis returns that count
 * unchanged, and equality and hashCode depend only on it.
 */
package timing;

import app.ui.themes.StringFormatter;

public final class FixedDuration implements Duration {
    public final long value;

    public FixedDuration(long j) {
        this.value = j;
    }

    @Override
    public final long inMillis() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedDuration)) {
            return false;
        }
        // Equal only when the counts match. For example, two instances built with 1000 are equal
        // and hash alike, so they can serve as the same map key.
        return this.value == ((FixedDuration) obj).value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return StringFormatter.concat("Test(inMillis=", StringFormatter.appendAndBuild(new StringBuilder("TimeCount(value="), this.value, ")"), ")");
    }
}

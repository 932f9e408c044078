/*
 * Value wrapper around an int; two instances are equal exactly when their values match, for
 * example LaunchSession(3) equals another LaunchSession(3), and the hash is that of the int.
 */
package app.billing.session;

import text.TextBuilder;

public final class LaunchSession {
    public final int value;

    public LaunchSession(int i) {
        this.value = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LaunchSession) && this.value == ((LaunchSession) obj).value;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return TextBuilder.appendValue(new StringBuilder("LaunchSession(value="), this.value, ")");
    }
}

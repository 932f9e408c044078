/*
 * Wraps one boolean flag. Two instances are equal exactly when their flags match, and the hash and
 * the text both come from that flag.
 */
package screenawake;

public final class KeepScreenOn {
    public final boolean value;

    public KeepScreenOn(boolean value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        // Also returns false for null, since null is not an instance of any type.
        if (!(obj instanceof KeepScreenOn)) {
            return false;
        }
        return this.value == ((KeepScreenOn) obj).value;
    }

    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "KeepScreenOn(value=" + this.value + ")";
    }
}

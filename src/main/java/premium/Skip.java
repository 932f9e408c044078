/*
 * Stateless AnimationDone singleton. All instances are equal, share one constant hash, and print
 * as "Skip".
 */
package premium;

public final class Skip implements AnimationDone {

    public static final Skip INSTANCE = new Skip();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Skip)) {
            return false;
        }

        Skip that = (Skip) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -1612523693;
    }

    @Override
    public String toString() {
        return "Skip";
    }
}

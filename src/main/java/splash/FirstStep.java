/*
 * Step singleton shown as "First"; equals matches any FirstStep and hashCode is a constant.
 */
package splash;

public final class FirstStep implements Step {

    public static final FirstStep INSTANCE = new FirstStep();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including other Step values, compares unequal.
        if (!(other instanceof FirstStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 565714190;
    }

    @Override
    public final String toString() {
        return "First";
    }

}

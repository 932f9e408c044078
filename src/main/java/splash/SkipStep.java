/*
 * Step singleton printed as "Skip"; equality holds for any SkipStep and the hash is a fixed
 * constant.
 */
package splash;

public final class SkipStep implements Step {

    public static final SkipStep INSTANCE = new SkipStep();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other Step values such as FirstStep fall here and are unequal.
        if (!(other instanceof SkipStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 988469089;
    }

    @Override
    public final String toString() {
        return "Skip";
    }

}

/*
 * Singleton Step shown as "Other", equal to any OtherStep and to nothing else.
 */
package splash;

public final class OtherStep implements Step {

    public static final OtherStep INSTANCE = new OtherStep();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with the type-only equals above.
        return 574343534;
    }

    @Override
    public final String toString() {
        return "Other";
    }

}

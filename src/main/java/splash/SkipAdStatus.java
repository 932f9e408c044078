/*
 * AdStatus singleton with text "Skip", the same text SkipStep prints; it equals every
 * SkipAdStatus.
 */
package splash;

public final class SkipAdStatus implements AdStatus {

    public static final SkipAdStatus INSTANCE = new SkipAdStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A SkipStep is not a SkipAdStatus, so the two compare unequal despite matching text.
        if (!(other instanceof SkipAdStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1218911651;
    }

    @Override
    public final String toString() {
        return "Skip";
    }

}

/*
 * AdStatus singleton printed as "Loading"; any two LoadingAdStatus objects compare equal.
 */
package splash;

public final class LoadingAdStatus implements AdStatus {

    public static final LoadingAdStatus INSTANCE = new LoadingAdStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingAdStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every instance hashes alike, matching equals.
        return 1132791448;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

}

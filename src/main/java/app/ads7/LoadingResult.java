/*
 * Singleton LoadingStatus printed as Loading; equality is by type alone, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class LoadingResult implements LoadingStatus {

    public static final LoadingResult INSTANCE = new LoadingResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingResult)) {
            return false;
        }
        LoadingResult loading = (LoadingResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1259388736;
    }

    @Override
    public final String toString() {
        // LoadingState prints the same text, yet the two never compare equal, because each equals
        // checks its own class.
        return "Loading";
    }
}

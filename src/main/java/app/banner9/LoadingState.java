/*
 * Singleton content state for loading. Every LoadingState equals every other, prints as "Loading"
 * and hashes to one fixed constant, so equals matches any extra instance too.
 */
package app.banner9;

public final class LoadingState implements ContentState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final int hashCode() {
        return -55424476;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof LoadingState)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Singleton LoadState value printed as Loading. Equality is by type alone, and hashCode returns a
 * constant, so equal values always hash alike.
 */
package app.premium2;

public final class LoadingState implements LoadState {

    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    public final int hashCode() {
        return -1825000553;
    }

    public final String toString() {
        return "Loading";
    }
}

/*
 * Singleton ad state for the step before loading: any LoadingPreparation equals any other, and its
 * constant hashCode keeps equal values hashing alike in collections.
 */
package ads.state2;

public final class LoadingPreparation implements AdState {
    public static final LoadingPreparation INSTANCE = new LoadingPreparation();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof LoadingPreparation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -417651947;
    }

    @Override
    public final String toString() {
        return "LoadingPreparation";
    }
}

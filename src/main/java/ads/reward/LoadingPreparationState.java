/*
 * Marker state with no fields: every LoadingPreparationState equals every other, shares one fixed
 * hash and prints LoadingPreparation, so comparing against INSTANCE with equals is enough.
 */
package ads.reward;

public final class LoadingPreparationState {
    public static final LoadingPreparationState INSTANCE = new LoadingPreparationState();

    public String toString() {
        return "LoadingPreparation";
    }

    public int hashCode() {
        return -423740314;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LoadingPreparationState) ? false : true;
        }
    }
}

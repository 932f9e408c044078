/*
 * Stateless AppOpenState singleton for the loading-preparation state. Any LoadingPreparationState
 * equals INSTANCE, and hashCode returns one constant so hashed collections agree with equals.
 */
package app.appopen;

public final class LoadingPreparationState implements AppOpenState {

    public static final LoadingPreparationState INSTANCE = new LoadingPreparationState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check is the whole comparison, because the class has no fields.
        if (!(other instanceof LoadingPreparationState)) {
            return false;
        }
        LoadingPreparationState loadingPreparationState = (LoadingPreparationState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -717623109;
    }

    @Override
    public final String toString() {
        return "LoadingPreparation";
    }
}

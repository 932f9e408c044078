/*
 * Stateless AppOpenState singleton for the loaded state. Type-only equality is paired with a
 * constant hashCode, so any instance can be used interchangeably with INSTANCE.
 */
package app.appopen;

public final class LoadedState implements AppOpenState {

    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other LoadedState is equal, since nothing else distinguishes instances.
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 946573573;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}

/*
 * Defined banner state that prints as "OpenFenveLix". It reports itself as defined, the
 * counterpart of UndefinedState.
 */
package app.banner9;

/**
 * Singleton banner state. Any OpenFenveLixState equals any other and hashes to a fixed constant.
 */
public final class OpenFenveLixState implements BannerState {
    public static final OpenFenveLixState INSTANCE = new OpenFenveLixState();

    /**
     * This final class is not an UndefinedState, so the instanceof test is always false and the
     * method always returns true.
     */
    @Override
    public final boolean isDefined() {
        return !((Object) this instanceof UndefinedState);
    }

    @Override
    public final String toString() {
        return "OpenFenveLix";
    }

    @Override
    public final int hashCode() {
        return -1315353896;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof OpenFenveLixState)) {
                return false;
            }
        }
        return true;
    }
}

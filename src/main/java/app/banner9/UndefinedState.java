/*
 * Singleton banner state printed as "Undefined". All instances compare equal and share one fixed
 * hash.
 */
package app.banner9;

public final class UndefinedState implements BannerState {
    public static final UndefinedState INSTANCE = new UndefinedState();

    /**
     * The receiver is always an UndefinedState, so this always returns false.
     */
    @Override
    public final boolean isDefined() {
        return !(this instanceof UndefinedState);
    }

    @Override
    public final String toString() {
        return "Undefined";
    }

    @Override
    public final int hashCode() {
        return -1817332311;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof UndefinedState)) {
                return false;
            }
        }
        return true;
    }
}

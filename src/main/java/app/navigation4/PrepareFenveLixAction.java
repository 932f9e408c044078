package app.navigation4;

/**
 * Singleton monetization action. Any PrepareFenveLixAction equals any other and hashes to a fixed
 * constant.
 */
public final class PrepareFenveLixAction implements MonetizationAction {
    public static final PrepareFenveLixAction INSTANCE = new PrepareFenveLixAction();

    @Override
    public final String toString() {
        return "PrepareFenveLix";
    }

    @Override
    public final int hashCode() {
        return 1365225257;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof PrepareFenveLixAction)) {
                return false;
            }
        }
        return true;
    }
}

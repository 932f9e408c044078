package app.navigation4;

/**
 * Singleton monetization action. Any OpenFenveLixAction equals any other and hashes to a fixed
 * constant.
 */
public final class OpenFenveLixAction implements MonetizationAction {
    public static final OpenFenveLixAction INSTANCE = new OpenFenveLixAction();

    @Override
    public final String toString() {
        return "OpenFenveLix";
    }

    @Override
    public final int hashCode() {
        return -1491887082;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof OpenFenveLixAction)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Singleton badge event for the "All" filter. Every instance equals every other and hashes to one
 * fixed constant, so it can be matched either with equals or by identity.
 */
package app.filter;

public final class AllFilter implements BadgeEvent {
    public static final AllFilter INSTANCE = new AllFilter();

    @Override
    public final String toString() {
        return "All";
    }

    @Override
    public final int hashCode() {
        return 848154521;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof AllFilter)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * CatalogMessage with no data. Every LiveType equals every other one, shares a constant hash, and
 * prints as "Live".
 */
package app.catalog;

public final class LiveType implements CatalogMessage {

    public static final LiveType INSTANCE = new LiveType();

    @Override
    public boolean equals(Object other) {
        // A null or foreign type fails the instanceof test and returns false.
        if (this != other) {
            if (other instanceof LiveType) {
                LiveType liveType = (LiveType) other;
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1777090168;
    }

    @Override
    public String toString() {
        return "Live";
    }
}

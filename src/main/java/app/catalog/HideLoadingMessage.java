/*
 * Fieldless CatalogMessage singleton. Equality is decided by type, the hash is a fixed constant,
 * and toString returns "Still" rather than the class name.
 */
package app.catalog;

public final class HideLoadingMessage implements CatalogMessage {

    public static final HideLoadingMessage INSTANCE = new HideLoadingMessage();

    @Override
    public boolean equals(Object other) {
        // Identity is checked first; any other HideLoadingMessage also counts as equal.
        if (this != other) {
            if (other instanceof HideLoadingMessage) {
                HideLoadingMessage message = (HideLoadingMessage) other;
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
        return -737999460;
    }

    @Override
    public String toString() {
        return "Still";
    }
}

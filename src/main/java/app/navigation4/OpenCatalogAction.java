/*
 * Singleton monetization action printed as "OpenCatalog". Equality is by type, so any
 * OpenCatalogAction matches INSTANCE, and the fixed hash stays consistent with that.
 */
package app.navigation4;

public final class OpenCatalogAction implements MonetizationAction {
    public static final OpenCatalogAction INSTANCE = new OpenCatalogAction();

    @Override
    public final String toString() {
        return "OpenCatalog";
    }

    @Override
    public final int hashCode() {
        return -940791583;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof OpenCatalogAction)) {
                return false;
            }
        }
        return true;
    }
}

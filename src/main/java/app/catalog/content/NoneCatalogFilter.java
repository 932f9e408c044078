/*
 * Payload-free singleton CatalogEvent printed as "None"; equality accepts any instance of the
 * class.
 */
package app.catalog.content;

public final class NoneCatalogFilter implements CatalogEvent {
    public static final NoneCatalogFilter INSTANCE = new NoneCatalogFilter();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof NoneCatalogFilter)) return false;
        final NoneCatalogFilter other = (NoneCatalogFilter) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 355976728;
    }

    @Override
    public final String toString() {
        return "None";
    }
}

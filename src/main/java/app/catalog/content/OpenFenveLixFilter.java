/*
 * Payload-free singleton CatalogEvent printed as "OpenFenveLix"; equality accepts any instance of
 * the class.
 */
package app.catalog.content;

public final class OpenFenveLixFilter implements CatalogEvent {
    public static final OpenFenveLixFilter INSTANCE = new OpenFenveLixFilter();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof OpenFenveLixFilter)) return false;
        final OpenFenveLixFilter other = (OpenFenveLixFilter) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -570498895;
    }

    @Override
    public final String toString() {
        return "OpenFenveLix";
    }
}

/*
 * Stateless PreviewTarget for a target that is neither catalog nor preview, shared through
 * instance, whose toString yields Unknown.
 */
package app.main;

public final class UnknownCatalogType implements PreviewTarget {
  public static final UnknownCatalogType instance = new UnknownCatalogType();

  @Override
  public final String toString() {
    return "Unknown";
  }

  @Override
  public final int hashCode() {
    return 1070422638;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two UnknownCatalogType objects compare equal and hash
    // alike.
    if (!(other instanceof UnknownCatalogType)) {
      return false;
    } else {
      UnknownCatalogType that = (UnknownCatalogType) other;
      return true;
    }
  }
}

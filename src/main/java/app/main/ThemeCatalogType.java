/*
 * Stateless PreviewTarget naming the theme catalog, shared through instance and passed to
 * setTarget, whose toString yields ThemeCatalog.
 */
package app.main;

public final class ThemeCatalogType implements PreviewTarget {
  public static final ThemeCatalogType instance = new ThemeCatalogType();

  @Override
  public final String toString() {
    return "ThemeCatalog";
  }

  @Override
  public final int hashCode() {
    return 938911340;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two ThemeCatalogType objects compare equal and hash
    // alike.
    if (!(other instanceof ThemeCatalogType)) {
      return false;
    } else {
      ThemeCatalogType that = (ThemeCatalogType) other;
      return true;
    }
  }
}

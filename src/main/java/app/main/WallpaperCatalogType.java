/*
 * Stateless PreviewTarget naming the wallpaper catalog, shared through instance and passed to
 * setTarget, whose toString yields WallpaperCatalog.
 */
package app.main;

public final class WallpaperCatalogType implements PreviewTarget {
  public static final WallpaperCatalogType instance = new WallpaperCatalogType();

  @Override
  public final String toString() {
    return "WallpaperCatalog";
  }

  @Override
  public final int hashCode() {
    return -1573356013;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two WallpaperCatalogType objects compare equal and share
    // one fixed hash.
    if (!(other instanceof WallpaperCatalogType)) {
      return false;
    } else {
      WallpaperCatalogType that = (WallpaperCatalogType) other;
      return true;
    }
  }
}

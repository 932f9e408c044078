/*
 * Stateless PreviewTarget naming the full-screen wallpaper preview, shared through instance and
 * passed to setTarget, whose toString yields WallpaperFullScreenPreview.
 */
package app.main;

public final class WallpaperFullScreenPreviewType implements PreviewTarget {
  public static final WallpaperFullScreenPreviewType instance = new WallpaperFullScreenPreviewType();

  @Override
  public final String toString() {
    return "WallpaperFullScreenPreview";
  }

  @Override
  public final int hashCode() {
    return -504625945;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two WallpaperFullScreenPreviewType objects compare equal
    // and share one fixed hash.
    if (!(other instanceof WallpaperFullScreenPreviewType)) {
      return false;
    } else {
      WallpaperFullScreenPreviewType that = (WallpaperFullScreenPreviewType) other;
      return true;
    }
  }
}

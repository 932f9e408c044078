/*
 * Stateless PreviewTarget naming the full-screen theme preview, shared through instance and passed
 * to setTarget, whose toString yields ThemeFullScreenPreview.
 */
package app.main;

public final class ThemeFullScreenPreviewType implements PreviewTarget {
  public static final ThemeFullScreenPreviewType instance = new ThemeFullScreenPreviewType();

  @Override
  public final String toString() {
    return "ThemeFullScreenPreview";
  }

  @Override
  public final int hashCode() {
    return 1637503488;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two ThemeFullScreenPreviewType objects compare equal and
    // share one fixed hash.
    if (!(other instanceof ThemeFullScreenPreviewType)) {
      return false;
    } else {
      ThemeFullScreenPreviewType that = (ThemeFullScreenPreviewType) other;
      return true;
    }
  }
}

/*
 * Singleton tile size of 48.0F printed as "Mixed"; because equality checks the type, it is never
 * equal to MixedTile48, which has the same size.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class MixedTile48Alt extends TileSize {
  public static final @NotNull MixedTile48Alt instance;

  public MixedTile48Alt() {
    // Variant 1 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(48.0F, 1, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MixedTile48Alt)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -694649516;
  }

  @Override
  public @NotNull String toString() {
    return "Mixed";
  }

  static {
    instance = new MixedTile48Alt();
  }
}

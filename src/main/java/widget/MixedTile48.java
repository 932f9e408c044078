/*
 * Singleton tile size of 48.0F printed as "Mixed"; because equality checks the type, it is never
 * equal to MixedTile48Alt, which has the same size.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class MixedTile48 extends TileSize {
  public static final @NotNull MixedTile48 instance;

  public MixedTile48() {
    // Variant 0 stays 0 after the TileSize normalisation, and the mask is 0.
    super(48.0F, 0, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MixedTile48)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -193338664;
  }

  @Override
  public @NotNull String toString() {
    return "Mixed";
  }

  static {
    instance = new MixedTile48();
  }
}

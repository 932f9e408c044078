/*
 * Singleton tile size of 19.0F printed as "Mixed"; because equality checks the type, it is never
 * equal to the other "Mixed" sizes.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class MixedTile19 extends TileSize {
  public static final @NotNull MixedTile19 instance;

  public MixedTile19() {
    // Variant 2 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(19.0F, 2, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MixedTile19)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1642392996;
  }

  @Override
  public @NotNull String toString() {
    return "Mixed";
  }

  static {
    instance = new MixedTile19();
  }
}

/*
 * Singleton tile size of 19.0F printed as "Quote"; it differs from MixedTile19, which has the same
 * size, because equality checks the type.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class QuoteTile19 extends TileSize {
  public static final @NotNull QuoteTile19 instance;

  public QuoteTile19() {
    // Variant 1 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(19.0F, 1, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QuoteTile19)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -690606123;
  }

  @Override
  public @NotNull String toString() {
    return "Quote";
  }

  static {
    instance = new QuoteTile19();
  }
}

/*
 * Singleton tile size of 25.0F printed as "Quote"; because equality checks the type, it is never
 * equal to the other "Quote" sizes.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class QuoteTile25 extends TileSize {
  public static final @NotNull QuoteTile25 instance;

  public QuoteTile25() {
    // Variant 0 stays 0 after the TileSize normalisation, and the mask is 0.
    super(25.0F, 0, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QuoteTile25)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -189295271;
  }

  @Override
  public @NotNull String toString() {
    return "Quote";
  }

  static {
    instance = new QuoteTile25();
  }
}

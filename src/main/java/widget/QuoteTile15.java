/*
 * Singleton tile size of 15.0F printed as "Quote"; because equality checks the type, it is never
 * equal to the other "Quote" sizes.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class QuoteTile15 extends TileSize {
  public static final @NotNull QuoteTile15 instance;

  public QuoteTile15() {
    // Variant 2 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(15.0F, 2, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QuoteTile15)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1646436389;
  }

  @Override
  public @NotNull String toString() {
    return "Quote";
  }

  static {
    instance = new QuoteTile15();
  }
}

/*
 * Singleton tile size of 60.0F printed as "Time"; because equality checks the type, it is never
 * equal to the other "Time" sizes.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class TimeTile60 extends TileSize {
  public static final @NotNull TimeTile60 instance;

  public TimeTile60() {
    // Variant 0 stays 0 after the TileSize normalisation, and the mask is 0.
    super(60.0F, 0, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimeTile60)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1807143856;
  }

  @Override
  public @NotNull String toString() {
    return "Time";
  }

  static {
    instance = new TimeTile60();
  }
}

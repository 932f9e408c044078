/*
 * Singleton tile size of 48.0F printed as "Time"; it differs from the "Mixed" 48.0F sizes because
 * equality checks the type.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class TimeTile48 extends TileSize {
  public static final @NotNull TimeTile48 instance;

  public TimeTile48() {
    // Variant 1 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(48.0F, 1, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimeTile48)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 116347476;
  }

  @Override
  public @NotNull String toString() {
    return "Time";
  }

  static {
    instance = new TimeTile48();
  }
}

/*
 * Singleton tile size of 24.0F printed as "Time"; because equality checks the type, it is never
 * equal to the other "Time" sizes.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class TimeTile24 extends TileSize {
  public static final @NotNull TimeTile24 instance;

  public TimeTile24() {
    // Variant 2 passes through the TileSize normalisation unchanged, and the mask is 0.
    super(24.0F, 2, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimeTile24)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 53188612;
  }

  @Override
  public @NotNull String toString() {
    return "Time";
  }

  static {
    instance = new TimeTile24();
  }
}

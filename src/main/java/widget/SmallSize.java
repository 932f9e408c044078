/*
 * Singleton size class printed as "Small", whose grid dimensions are passed up to
 * AbstractSizeClass.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class SmallSize extends AbstractSizeClass {
  /* Size consuming 2 columns by 2 rows. */
  public static final @NotNull SmallSize instance;

  public SmallSize() {
    super(2, 2);
  }

  /**
   * Equality is by type alone, which matches the constant hashCode, so any two SmallSize objects
   * compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SmallSize)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1009009530;
  }

  @Override
  public @NotNull String toString() {
    return "Small";
  }

  static {
    instance = new SmallSize();
  }
}

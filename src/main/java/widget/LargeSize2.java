/*
 * Singleton size class printed as "Large", whose grid dimensions are passed up to
 * AbstractSizeClass.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class LargeSize2 extends AbstractSizeClass {
  /* Size consuming 4 columns by 4 rows. */
  public static final @NotNull LargeSize2 instance;

  public LargeSize2() {
    super(4, 4);
  }

  /**
   * Equality is by type alone, which matches the constant hashCode, so any two LargeSize2 objects
   * compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LargeSize2)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1002203566;
  }

  @Override
  public @NotNull String toString() {
    return "Large";
  }

  static {
    instance = new LargeSize2();
  }
}

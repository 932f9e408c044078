/*
 * Singleton size class printed as "Medium", whose grid dimensions are passed up to
 * AbstractSizeClass.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class MediumSize extends AbstractSizeClass {
  /* Size consuming 4 columns by 2 rows. */
  public static final @NotNull MediumSize instance;

  public MediumSize() {
    super(4, 2);
  }

  /**
   * Equality is by type alone, which matches the constant hashCode, so any two MediumSize objects
   * compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediumSize)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1035448162;
  }

  @Override
  public @NotNull String toString() {
    return "Medium";
  }

  static {
    instance = new MediumSize();
  }
}

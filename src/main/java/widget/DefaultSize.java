/*
 * A HasSize whose size is the constant 0.0F, so every DefaultSize instance equals every other one
 * and they all share one hash.
 */
package widget;

import org.jetbrains.annotations.NotNull;

public final class DefaultSize implements HasSize {
  public final float size = 0.0F;

  public DefaultSize() {
  }

  @Override
  public float getSize() {
    return this.size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DefaultSize)) {
      return false;
    }
    DefaultSize other = (DefaultSize)obj;
    // Float.compare is used instead of ==, so NaN would equal itself and 0.0F would differ from
    // -0.0F.
    if (Float.compare(this.size, other.size) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Float.hashCode(size);
  }

  @Override
  public @NotNull String toString() {
    return "DefaultSize(size=" + size + ")";
  }
}

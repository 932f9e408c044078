/*
 * Stateless Price value for an undefined mode, shared through instance, whose toString yields
 * Undefine.
 */
package app.billing.product;

public final class UndefinedMode implements Price {
  public static final UndefinedMode instance = new UndefinedMode();

  @Override
  public final String toString() {
    return "Undefine";
  }

  @Override
  public final int hashCode() {
    return 1700667651;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two UndefinedMode objects compare equal and hash alike.
    if (!(other instanceof UndefinedMode)) {
      return false;
    } else {
      UndefinedMode that = (UndefinedMode) other;
      return true;
    }
  }
}

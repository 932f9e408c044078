/*
 * Stateless BillingCycle value for an undefined period, shared through instance; its toString
 * matches UndefinedMode's, Undefine.
 */
package app.billing.product;

public final class UndefinedPeriod implements BillingCycle {
  public static final UndefinedPeriod instance = new UndefinedPeriod();

  @Override
  public final String toString() {
    return "Undefine";
  }

  @Override
  public final int hashCode() {
    return 1512817306;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two UndefinedPeriod objects compare equal and hash
    // alike.
    if (!(other instanceof UndefinedPeriod)) {
      return false;
    } else {
      UndefinedPeriod that = (UndefinedPeriod) other;
      return true;
    }
  }
}

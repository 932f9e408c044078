/*
 * Stateless BillingCycle value for a one-year period, shared through instance, whose toString
 * yields Year.
 */
package app.billing.product;

public final class YearPeriod implements BillingCycle {
  public static final YearPeriod instance = new YearPeriod();

  @Override
  public final String toString() {
    return "Year";
  }

  @Override
  public final int hashCode() {
    return -626594749;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two YearPeriod objects compare equal and hash alike.
    if (!(other instanceof YearPeriod)) {
      return false;
    } else {
      YearPeriod that = (YearPeriod) other;
      return true;
    }
  }
}

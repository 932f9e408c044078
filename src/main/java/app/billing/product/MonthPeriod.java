/*
 * Stateless BillingCycle value for a one-month period, shared through instance, whose toString
 * yields Month.
 */
package app.billing.product;

public final class MonthPeriod implements BillingCycle {
  public static final MonthPeriod instance = new MonthPeriod();

  @Override
  public final String toString() {
    return "Month";
  }

  @Override
  public final int hashCode() {
    return 2039627578;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two MonthPeriod objects compare equal and hash alike.
    if (!(other instanceof MonthPeriod)) {
      return false;
    } else {
      MonthPeriod that = (MonthPeriod) other;
      return true;
    }
  }
}

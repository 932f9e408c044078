/*
 * Stateless BillingCycle value for a one-day period, shared through instance, whose toString
 * yields Day.
 */
package app.billing.product;

public final class DayPeriod implements BillingCycle {
  public static final DayPeriod instance = new DayPeriod();

  @Override
  public final String toString() {
    return "Day";
  }

  @Override
  public final int hashCode() {
    return 533956310;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two DayPeriod objects compare equal and hash alike.
    if (!(other instanceof DayPeriod)) {
      return false;
    } else {
      DayPeriod that = (DayPeriod) other;
      return true;
    }
  }
}

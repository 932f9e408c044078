/*
 * Stateless BillingCycle value for a one-week period, shared through instance, whose toString
 * yields Week.
 */
package app.billing.product;

public final class WeekPeriod implements BillingCycle {
  public static final WeekPeriod instance = new WeekPeriod();

  @Override
  public final String toString() {
    return "Week";
  }

  @Override
  public final int hashCode() {
    return -626654214;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two WeekPeriod objects compare equal and hash alike.
    if (!(other instanceof WeekPeriod)) {
      return false;
    } else {
      WeekPeriod that = (WeekPeriod) other;
      return true;
    }
  }
}

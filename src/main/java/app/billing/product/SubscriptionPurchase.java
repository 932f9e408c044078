/*
 * Stateless ProductType value for subscription purchases, shared through instance, whose toString
 * yields Subs and sets it apart from InAppPurchase.
 */
package app.billing.product;


public final class SubscriptionPurchase implements ProductType {
  public static final SubscriptionPurchase instance = new SubscriptionPurchase();

  @Override
  public final String toString() {
    return "Subs";
  }

  @Override
  public final int hashCode() {
    return -2039362051;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so every SubscriptionPurchase object equals every other and
    // shares one fixed hash.
    if (!(other instanceof SubscriptionPurchase)) {
      return false;
    } else {
      SubscriptionPurchase that = (SubscriptionPurchase) other;
      return true;
    }
  }
}

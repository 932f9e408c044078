/*
 * Stateless ProductType value for in-app purchases, shared through instance, whose toString yields
 * InApp.
 */
package app.billing.product;


public final class InAppPurchase implements ProductType {
  public static final InAppPurchase instance = new InAppPurchase();

  @Override
  public final String toString() {
    return "InApp";
  }

  @Override
  public final int hashCode() {
    return 1194810418;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so every InAppPurchase object equals every other and shares one
    // fixed hash.
    if (!(other instanceof InAppPurchase)) {
      return false;
    } else {
      InAppPurchase that = (InAppPurchase) other;
      return true;
    }
  }
}

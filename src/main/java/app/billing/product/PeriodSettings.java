/*
 * Describes a period setting as a ProductInformation value paired with a string label.
 */
package app.billing.product;

public interface PeriodSettings {

  ProductInformation period();

  String label();
}

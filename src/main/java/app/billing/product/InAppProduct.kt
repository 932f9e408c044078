/*
 * Pairs a raw string id with ProductInformation and a Price for a product that carries no Offer,
 * and exposes the information and id through PeriodSettings. Equality compares id, information and
 * price, and the price's own equals decides whether two Price values match.
 */
package app.billing.product

class InAppProduct(
	id: String,
  information: ProductInformation,
  price: Price,
) : PeriodSettings {

	val id: String = id

  val information: ProductInformation = information

  val price: Price = price

  override fun period(): ProductInformation = information

  override fun label(): String = id

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is InAppProduct) return false

    if (id != other.id) return false
    if (information != other.information) return false
    if (price != other.price) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + information.hashCode()
    result = 31 * result + price.hashCode()
    return result
  }

  override fun toString(): String {
    // The raw id is wrapped by ProductId.describe, so it prints as ProductId(value=...) just as a
    // ProductId object would.
    val productId = ProductId.describe(id)
    return "InApp(id=$productId, information=$information, price=$price)"
  }
}

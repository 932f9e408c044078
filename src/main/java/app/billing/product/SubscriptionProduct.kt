/*
 * Product with a raw string id, ProductInformation, a Price and an Offer, exposed through
 * PeriodSettings the same way as InAppProduct. Equality and hashing include the offer, so the same
 * product under two offers gives two distinct values.
 */
package app.billing.product

class SubscriptionProduct(
  id: String,
  information: ProductInformation,
  price: Price,
  offer: Offer,
) : PeriodSettings {

  val id: String = id

  val information: ProductInformation = information

  val price: Price = price

  val offer: Offer = offer

  override fun period(): ProductInformation = information

  override fun label(): String = id

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SubscriptionProduct) return false

    if (id != other.id) return false
    if (information != other.information) return false
    if (price != other.price) return false
    if (offer != other.offer) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + information.hashCode()
    result = 31 * result + price.hashCode()
    result = 31 * result + offer.hashCode()
    return result
  }

  override fun toString(): String {
    val productId = ProductId.describe(id)
    // The nested information, price and offer print through their own toString.
    return "Subs(id=$productId, information=$information, price=$price, offer=$offer)"
  }
}

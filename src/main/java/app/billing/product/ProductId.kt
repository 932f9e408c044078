/*
 * Wraps a product id string; equality and hashing follow the text alone.
 */
package app.billing.product

class ProductId(
  val value: String
) {

  override fun equals(other: Any?): Boolean {
    return other is ProductId && this.value == other.value
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = describe(value)

  companion object {
    // Lets raw String ids print the same way a ProductId does.
    fun describe(value: String) = value.run {
      "ProductId(value=$this)"
    }
  }
}

/*
 * Wraps an id string whose equality and hash depend on the value alone. The companion's formatId
 * renders a raw String as "Id(value=…)", and AvailableProduct, PurchaseHistory and SuccessPurchase
 * use it without creating a ProductId.
 */
package billing

class ProductId(value: String) {

    val value = value

    override fun equals(other: Any?): Boolean = other is ProductId && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = formatId(value)

    companion object {

        fun formatId(value: String): String = "Id(value=$value)"

    }

}

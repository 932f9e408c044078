package purchase

/**
 * Product id stays a plain String; only toString shows it wrapped.
 */
data class PurchaseEventProductData(
    val productId: String,
    val type: String,
    val priceCurrencyCode: String,
    val price: Double
) {

    // The product id is shown in its wrapped form.
    override fun toString(): String =
        "PurchaseEventProductData(productId=ProductId(value=$productId), type=$type, priceCurrencyCode=$priceCurrencyCode, price=$price)"
}

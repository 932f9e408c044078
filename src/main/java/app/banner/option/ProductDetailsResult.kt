package app.banner.option

/** The fetched price of a banner product without trial, and its rated (sale) price. */
data class ProductDetailsResult(val price: String?, val salePrice: String?) {
    /** The rated price shown beside [price] (the [salePrice]). */
    val ratedPrice: String? get() = salePrice
}

package billing3

/**
 * The details list stays nullable, matching what the details callback can deliver.
 */
data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)

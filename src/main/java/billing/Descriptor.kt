/*
 * Describes a billing price; BillingProduct.Price reads its formatted price from title.
 */
package billing

interface Descriptor {
    val title: String

    val weight: Double

    val subtitle: String
}

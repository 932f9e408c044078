/*
 * Value type holding a Title, a Name and a Description; equality and hashing use all three, so
 * InAppProduct and SubscriptionProduct compare their information by content rather than by
 * identity.
 */
package app.billing.product

class ProductInformation(
  title: Title,
  name: Name,
  description: Description,
) {

  val title: Title = title

  val name: Name = name

  val description: Description = description

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ProductInformation) return false

    if (title != other.title) return false
    if (name != other.name) return false
    if (description != other.description) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  override fun toString(): String {
    val title = title.toString()
    val name = name.toString()
    // The output is labelled Information rather than with the class name, and description keeps
    // its full key.
    val desc = description.toString()
    return "Information(title=$title, name=$name, description=$desc)"
  }
}

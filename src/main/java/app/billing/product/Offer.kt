/*
 * Value type for an offer: an optional Id, a PlanId and a Token. Offers are compared and hashed by
 * all three fields.
 */
package app.billing.product

class Offer(
  id: Id?,
  planId: PlanId,
  token: Token,
) {

  val id: Id? = id

  val planId: PlanId = planId

  val token: Token = token

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Offer) return false

    if (id != other.id) return false
    if (planId != other.planId) return false
    if (token != other.token) return false

    return true
  }

  override fun hashCode(): Int {
    // id is nullable; Kotlin's hashCode on a null receiver returns 0, so an offer without an Id
    // still hashes without throwing.
    var result = id.hashCode()
    result = 31 * result + planId.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }

  override fun toString(): String {
    // An absent Id prints as the literal text null.
    val id = id?.toString().run {
      when (this) {
        null -> "null"
        else -> this
      }
    }
    val planId = planId.toString()
    val token = token.toString()
    return "Offer(id=$id, planId=$planId, token=$token)"
  }
}

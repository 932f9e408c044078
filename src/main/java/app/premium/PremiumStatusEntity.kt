/*
 * Holds a premium status with its timestamp. The secondary constructor fixes the id to
 * premium_status, so every entity built that way has the same id.
 */
package app.premium

data class PremiumStatusEntity(
        val id: String,
        val status: PremiumStatus,
        val timestamp: Long
){

    constructor(status: PremiumStatus, timestamp: Long) :
        this("premium_status", status, timestamp)


    override fun toString(): String {
        return "PremiumStatusEntity(id=$id, status=$status, timestamp=$timestamp)"
    }
}

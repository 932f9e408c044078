/*
 * Returns the repository's stored value for a key, or null without one.
 */
package app.notification2

class StringLookup(
    val owner: NotificationCoordinator,
) {
    suspend fun resolve(s: String): String? {
        return owner.repository.loadValue(s)?.value
    }
}

/*
 * Carries a consent form error as a message together with its type.
 */
package consent

data class ConsentFormError(
    val message: Message,
    val type: Type,
)

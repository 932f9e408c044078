/*
 * Holds an Exception as a data value with value equality.
 */
package ads.reward

data class Failure(
    val exception: Exception
)

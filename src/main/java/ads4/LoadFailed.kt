/*
 * Marks a failed ad load, carrying the error when one exists.
 */
package ads4

data class LoadFailed(val exception: Exception?) : IconsCount

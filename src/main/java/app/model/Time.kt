/*
 * Prints a time string as Time(value=...); formatTime lets BlockingAds reuse that format without
 * creating a Time.
 */
package app.model

data class Time(
	val value: String
){
	override fun toString(): String {
		return formatTime(value)
	}
	companion object {
		fun formatTime(value: String): String {
			return buildString {
				append("Time(")
				append("value=$value")
				append(")")
			}
		}
	}
}

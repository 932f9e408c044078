/*
 * Holds the ad-blocking debug setting and prints its raw time string through Time.formatTime, so
 * it appears as Time(value=...).
 */
package app.model

data class BlockingAds(
	val isUseTestBlockingTime: Boolean,
	val time: String
){
	override fun toString(): String {
		return buildString {
			append("BlockingAds(")
			append("isUseTestBlockingTime=$isUseTestBlockingTime, ")
			append("time=${Time.formatTime(time)}")
			append(")")
		}
	}
}

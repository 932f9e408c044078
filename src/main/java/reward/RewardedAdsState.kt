/*
 * Immutable state for rewarded ads: the total and remaining video counts, a preformatted string
 * and the language. Equality and hashing cover all four fields as stored. The text form instead
 * passes the counts through WatchAdsCounter.describeValue and the string through
 * FormattedValue.formatValue, so printed output is not the raw values.
 */
package reward

import app.ads7.WatchAdsCounter
import billing.FormattedValue
import ui.language.Language

class RewardedAdsState(
    val fullCountOfVideo : Int,
    val left : Int,
    val formatted : String,
    val currentLanguage : Language
) {

    public override fun equals(value : Any?) : Boolean {

        if ( this === value ) return true
        if ( value !is RewardedAdsState ) return false
        // Counts are compared as plain Ints, so equality uses the raw numbers, never their
        // described form.
        if ( fullCountOfVideo != value.fullCountOfVideo ) return false
        if ( left != value.left ) return false
        if ( formatted != value.formatted ) return false
        if ( currentLanguage != value.currentLanguage ) return false
        return true
    }

    public override fun hashCode() : Int {

        // Int.hashCode is the value itself: with fullCountOfVideo 3 and left 1, the fold reaches
        // 31*3+1 = 94 before the string and language hashes are added.
        var result = fullCountOfVideo.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + formatted.hashCode()
        result = 31 * result + currentLanguage.hashCode()
        return result
    }

    public override fun toString() : String {


        return buildString {
            append("RewardedAds(")
            // The log text can differ from the raw fields because of these helpers, while equality
            // still uses the raw values.
            append("fullCountOfVideo=").append(WatchAdsCounter.describeValue(fullCountOfVideo)).append(", ")
            append("left=").append(WatchAdsCounter.describeValue(left)).append(", ")
            append("formatted=").append(FormattedValue.formatValue(formatted)).append(", ")
            append("currentLanguage=").append(currentLanguage)
            append(")")
        }
    }

}

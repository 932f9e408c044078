/*
 * Immutable screen state holding three localized texts and the current language, implementing
 * StillWallpaperViewModel with field-by-field equality, hashing and text output.
 */
package reward

import app.factory.LocalizedText
import ui.language.Language

class RenderState(
    val enjoyText : LocalizedText,
    val watchAdsText : LocalizedText,
    val unlockContentText : LocalizedText,
    val currentLanguage : Language
) : StillWallpaperViewModel {

    /**
     * Equal only when all four fields are equal, checked in declaration order with an early false
     * on the first mismatch.
     */
    public override fun equals(value : Any?) : Boolean {

        if( this === value ) return true
        if( value !is RenderState ) return false
        if( enjoyText != value.enjoyText ) return false
        if( watchAdsText != value.watchAdsText ) return false
        if( unlockContentText != value.unlockContentText ) return false
        if( currentLanguage != value.currentLanguage ) return false
        return true
    }

    public override fun hashCode() : Int {

        // Folds the four hashes with multiplier 31 in the order equals compares them: hashes a, b,
        // c, d give ((a*31+b)*31+c)*31+d, wrapping on Int overflow.
        var result = enjoyText.hashCode()
        result = 31 * result + watchAdsText.hashCode()
        result = 31 * result + unlockContentText.hashCode()
        result = 31 * result + currentLanguage.hashCode()
        return result
    }

    public override fun toString() : String {


        // The printed label is Render, not the class name.
        return "Render(enjoyText=$enjoyText, watchAdsText=$watchAdsText, unlockContentText=$unlockContentText, currentLanguage=$currentLanguage)"

    }

}

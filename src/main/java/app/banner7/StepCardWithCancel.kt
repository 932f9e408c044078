/*
 * Banner action card carrying the same step, title, description and button fields as the other
 * step cards. It adds a cancel button label and a Dp spacer size, and its toString names it
 * Cohort2.
 */
package app.banner7

import app.banner7.BannerStep as AdsController

data class StepCardWithCancel(

    val step: AdsController,

    val title: String,

    val description: androidx.compose.ui.text.AnnotatedString,

    val buttonText: String,

    val cancelBtnText: String,

    val spacerSize: androidx.compose.ui.unit.Dp,

    ) : BannerAction() {

    override fun toString(): String =
        "Cohort2(step=$step, title=$title, description=$description, buttonText=$buttonText, " +
            "cancelBtnText=$cancelBtnText, spacerSize=$spacerSize)"
}

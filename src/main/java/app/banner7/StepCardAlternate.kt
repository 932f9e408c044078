/*
 * Banner action card for one step, with a title, a styled description and a button label. Its
 * toString reports it as Cohort1.
 */
package app.banner7

import app.banner7.BannerStep as AdsController

data class StepCardAlternate(

    val step: AdsController,

    val title: String,

    val description: androidx.compose.ui.text.AnnotatedString,

    val buttonText: String,

    ) : BannerAction() {

    override fun toString(): String =
        "Cohort1(step=$step, title=$title, description=$description, buttonText=$buttonText)"
}

package app.banner7

data class StepCardAlternate(

    val step: AdsController,

    val title: String,

    val description: b2.e_2,

    val buttonText: String,

    ) : BannerAction() {

    /**
     * toString prints the Cohort1 label, not the class name.
     */
    override fun toString(): String =
        "Cohort1(step=$step, title=$title, description=$description, buttonText=$buttonText)"
}

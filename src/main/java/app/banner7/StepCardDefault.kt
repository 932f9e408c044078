package app.banner7

data class StepCardDefault(

    val step: AdsController,

    val title: String,

    val description: b2.e_2,

    val buttonText: String,

    ) : BannerAction() {

    /**
     * toString prints the Cohort0 label, not the class name.
     */
    override fun toString(): String =
        "Cohort0(step=$step, title=$title, description=$description, buttonText=$buttonText)"
}

package app.ui.compose

/**
 * No-op lambda for String parameters.
 */
object NoOpStringLambda: (String)->Unit{
    /**
     * Ignores the text; one shared instance avoids allocating a new lambda.
     */
    override fun invoke(p1: String){}
}

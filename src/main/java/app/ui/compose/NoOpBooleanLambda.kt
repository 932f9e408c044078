package app.ui.compose

/**
 * No-op lambda for Boolean parameters.
 */
object NoOpBooleanLambda: (Boolean)->Unit{
    /**
     * Ignores the flag; one shared instance avoids allocating a new lambda.
     */
    override fun invoke(p1: Boolean){}
}

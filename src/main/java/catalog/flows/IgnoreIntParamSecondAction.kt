/*
 * Integer callback object with an empty invoke, so any value is ignored.
 */
package catalog.flows

object IgnoreIntParamSecondAction : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}

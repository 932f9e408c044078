/*
 * Stateless (Int) -> Unit; every call, whatever the number, has no effect.
 */
package catalog.flows

object IgnoreIntParamThirdAction : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}

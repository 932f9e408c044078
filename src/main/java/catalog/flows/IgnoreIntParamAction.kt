/*
 * Singleton (Int) -> Unit whose invoke drops the integer and returns immediately.
 */
package catalog.flows

object IgnoreIntParamAction : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}

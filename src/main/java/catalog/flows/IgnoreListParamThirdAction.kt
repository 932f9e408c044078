/*
 * No-op (List<CatalogTag>) -> Unit object; the passed list is never read.
 */
package catalog.flows

object IgnoreListParamThirdAction : (List<CatalogTag>) -> Unit {
    override fun invoke(p1: List<CatalogTag>) {}
}

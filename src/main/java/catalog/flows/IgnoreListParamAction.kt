/*
 * Singleton callback that takes a CatalogTag list and ignores it, even empty.
 */
package catalog.flows

object IgnoreListParamAction : (List<CatalogTag>) -> Unit {
    override fun invoke(p1: List<CatalogTag>) {}
}

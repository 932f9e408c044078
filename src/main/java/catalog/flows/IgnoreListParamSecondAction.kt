/*
 * Tag-list callback object whose invoke body is empty, so nothing happens.
 */
package catalog.flows

object IgnoreListParamSecondAction : (List<CatalogTag>) -> Unit {
    override fun invoke(p1: List<CatalogTag>) {}
}

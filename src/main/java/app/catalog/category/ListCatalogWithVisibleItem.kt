/*
 * Pairs an optional visible item id with category content and gives the pair value semantics:
 * equality, hashing and text all use both fields.
 */
package app.catalog.category

import app.ads.state.ContentByCategory
import app.ads.state.ContentPreviewId

class ListCatalogWithVisibleItem(
    val visibleItemId: String?,
    val contentByCategory: ContentByCategory,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }
        if (other !is ListCatalogWithVisibleItem){
            return false
        }
        val otherId = other.visibleItemId
        val thisId = this.visibleItemId
        // Two null ids count as equal, so items without a visible id are compared on their content
        // alone.
        val sameId = thisId == otherId
        if (!sameId){
            return false
        }
        if (this.contentByCategory != other.contentByCategory){
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        val id = this.visibleItemId
        var i = 0
        if (id != null) {
            i = id.hashCode()
        }
        // A null id contributes 0, so the hash is just the hash of contentByCategory; an id whose
        // hash is 2 gives 62 plus that hash.
        val hc = i * 31
        return hc + this.contentByCategory.hashCode()
    }
    override fun toString(): String {
        val id = this.visibleItemId
        val vitem = if (id == null) {
            "null"
        } else {
            ContentPreviewId(id).toString()
        }
        return "ListCatalogWithVisibleItem(visibleItemId=" + vitem + ", contentByCategory=" + this.contentByCategory + ")"
    }
}

/*
 * Pairs one billing Category with the ordered list of previews under it.
 */
package app.ads.state

import app.billing.session.Category

data class Content (val category: Category, val contentPreview: List<ContentPreview>)

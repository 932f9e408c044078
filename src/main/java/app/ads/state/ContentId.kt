/*
 * Identifies a preview within a category; data-class equality compares both parts.
 */
package app.ads.state

import app.billing.session.CategoryId

data class ContentId(val previewId: ContentPreviewId, val categoryId: CategoryId)

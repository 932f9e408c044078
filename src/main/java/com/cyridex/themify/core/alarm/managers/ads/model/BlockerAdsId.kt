package com.cyridex.themify.core.alarm.managers.ads.model

import android.os.Parcelable
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import kotlinx.parcelize.Parcelize

/**
 * The live wallpaper an ad unlock applies to: its preview id and its category id. Travels in the
 * re-lock alarm's intent and in the block-ads workers' input data.
 */
@Parcelize
data class BlockerAdsId(val previewId: String, val categoryId: String) : Parcelable {

    /** The content id of the same preview in the same category. */
    fun toContentId(): ContentId = ContentId(ContentPreviewId(previewId), CategoryId(categoryId))
}

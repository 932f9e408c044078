/*
 * Parcelable content identifiers: a preview id alone, a catalog id alone, or both paired in one
 * data class.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ContentIdUiModel {
	@JvmInline
	@Parcelize
	value class PreviewId(val value: String) : Parcelable

	@JvmInline
	@Parcelize
	value class CatalogId(val value: String) : Parcelable

	@Parcelize
	data class Id(val previewId: String, val catalogId: String) : Parcelable
}

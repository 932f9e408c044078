/*
 * Parcelable category identifiers: a name alone, an id alone, or both together in one data class.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ContentCatalogIdUiModel {
	@JvmInline
	@Parcelize
	value class CategoryName(val value: String) : Parcelable

	@JvmInline
	@Parcelize
	value class CategoryId(val value: String) : Parcelable

	@Parcelize
	data class Id(val categoryId: String, val categoryName: String) : Parcelable
}

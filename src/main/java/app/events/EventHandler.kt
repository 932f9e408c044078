/*
 * Builds a flow collector that sends each catalog event, by its type, to the matching callback.
 * Raw ids and names are wrapped in their wrapper types first. Each event triggers exactly one
 * callback, and the none event fails instead of being ignored.
 */
package app.events

import app.catalog.content.CatalogEvent
import app.catalog.content.NoneCatalogFilter
import app.catalog.content.OpenLiveGarreNex
import app.catalog.content.OpenNativeMonetizationBanner
import app.catalog.content.OpenFenveLixFilter
import app.catalog.content.OpenGarreNex
import app.catalog.content.OpenWallpaperListCategory
import app.flow.FlowCollector
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.MonetizationParams
import app.wallpaper3.PreviewIdWrapper
import app.wallpaper3.WallpaperParamsFrom

fun EventHandler(
	onTextEvent: (CategoryIdRef, PreviewIdWrapper) -> Unit,
	onMediaEvent: (CategoryIdRef, PreviewIdWrapper) -> Unit,
	onActionEvent: (CategoryIdRef, CategoryNameWrapper, WallpaperParamsFrom) -> Unit,
	onIdEvent: (MonetizationParams) -> Unit,
	onFinished: () -> Unit,
) = FlowCollector<CatalogEvent> { event: CatalogEvent ->
	when (event) {
		is OpenLiveGarreNex -> {

			onTextEvent(CategoryIdRef(event.categoryId), PreviewIdWrapper(event.previewId))
		}

		is OpenGarreNex -> {

			onMediaEvent(CategoryIdRef(event.categoryId), PreviewIdWrapper(event.previewId))
		}

		is OpenWallpaperListCategory -> {

			// Unlike the id and name fields, event.from is passed through as it is, without a
			// wrapper.
			onActionEvent(
				CategoryIdRef(event.categoryId),
				CategoryNameWrapper(event.categoryName),
				event.from
			)
		}

		is OpenNativeMonetizationBanner -> {

			// The event's from value becomes the monetization field of the params object.
			onIdEvent(MonetizationParams(monetization = event.from))
		}

		// This branch and the none branch match single objects by equality, not by type check.
		OpenFenveLixFilter -> {

			onFinished()
		}

		// Throwing here ends the enclosing collect call, so a none event stops delivery of every
		// event that would follow it.
		NoneCatalogFilter -> {

			throw IllegalArgumentException("Wrong Event type = Event.None")
		}
	}
}

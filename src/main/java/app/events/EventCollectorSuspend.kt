/*
 * Turns changes of the given compose state into a flow of catalog events and passes each event to
 * one of five callbacks through an EventHandler. The call suspends while it collects, and it
 * returns only when the flow ends or a handler throws.
 */
package app.events

import app.compose.PreferenceKeys
import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.lambda.StateValueSupplier
import app.runtime.ComposeStateValue
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.MonetizationParams
import app.wallpaper3.PreviewIdWrapper
import app.wallpaper3.WallpaperParamsFrom

suspend fun collectEvents(
	stateHolder: ComposeStateValue,
	onLaunch: (CategoryIdRef, PreviewIdWrapper) -> Unit,
	onRefresh: (CategoryIdRef, PreviewIdWrapper) -> Unit,
	onSwitch: (CategoryIdRef, CategoryNameWrapper, WallpaperParamsFrom) -> Unit,
	onEvent: (MonetizationParams) -> Unit,
	onDismiss: () -> Unit,
) {
	val stateChanges = PreferenceKeys.snapshotFlow(StateValueSupplier(stateHolder, 19))
	// An event of the none kind makes the handler throw, and that exception ends this collection.
	FlowUtils.toFlow(CollectAdapter(stateChanges, 27))
		.collect(
			EventHandler(
				onTextEvent = onLaunch,
				onMediaEvent = onRefresh,
				onActionEvent = onSwitch,
				onIdEvent = onEvent,
				onFinished = onDismiss
			)
		)
}

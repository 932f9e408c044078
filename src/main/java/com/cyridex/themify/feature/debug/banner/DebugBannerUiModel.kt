package com.cyridex.themify.feature.debug.banner

import premium.BaseEvent

/** A banner ("sn") event as the debug banner panel lists it: the event's name and its placement. */
data class DebugBannerUiModel(
    val eventName: String,
    val placement: String,
)

/** The panel's row for this banner event. */
fun BaseEvent.toUiModel(): DebugBannerUiModel = DebugBannerUiModel(eventName.value, placementId.toString())

/** The panel's row for any other item of the banner events flow (premium.CloseSnContainer): its name, no placement. */
fun Any.toUiModel(): DebugBannerUiModel = if (this is BaseEvent) toUiModel() else DebugBannerUiModel(toString(), "")

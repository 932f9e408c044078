package premium

// Custom event.
data class CustomEvent(
    override val eventName: SnEventName,
    override val placementId: ActionKey = LazyPlaceable,
) : BaseEvent(eventName, placementId)

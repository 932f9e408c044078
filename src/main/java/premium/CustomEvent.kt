package premium

import premium.DebugPanel.INSTANCE as LazyPlaceable

// Custom event; sent from the debug panel, so that is its placement unless one is given.
data class CustomEvent(
    override val eventName: SnEventName,
    override val placementId: ActionKey = LazyPlaceable,
) : BaseEvent(eventName, placementId)

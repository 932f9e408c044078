package premium

// Base event.
abstract class BaseEvent(
    open val eventName: SnEventName,
    open val placementId: ActionKey,
)

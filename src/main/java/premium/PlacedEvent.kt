/*
 * Events built from a CustomPlacement, kept in a final ActionKey placementId.
 */
package premium

// Placed event.
abstract class PlacedEvent(
    final override val eventName: SnEventName,
    placementId: CustomPlacement,
) : BaseEvent(eventName, placementId) {
    final override val placementId: ActionKey = placementId
}

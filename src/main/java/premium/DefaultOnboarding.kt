/*
 * A fixed onboarding event whose name and placement key are both onboarding_prod_1.
 */
package premium

/**
 * Default onboarding.
 */
data object DefaultOnboarding: PlacedEvent(
    eventName = SnEventName("onboarding_prod_1"),
    placementId = CustomPlacement("onboarding_prod_1")
) {
    override fun toString() = "Default"
}

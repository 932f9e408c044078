/*
 * Builds an onboarding event whose name and placement key both read onboarding_prod_ followed by
 * the id.
 */
package premium

// Custom onboarding.
data class CustomOnboarding(val onboardingId: Int): PlacedEvent(
    eventName = SnEventName("onboarding_prod_$onboardingId"),
    placementId = CustomPlacement("onboarding_prod_$onboardingId"),
) {
    override fun toString() = "Custom(onboardingId=$onboardingId)"
}

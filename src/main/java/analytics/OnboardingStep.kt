package analytics

/**
 * Onboarding steps reported by the onboarding analytics events.
 */
enum class OnboardingStep {
    GDPR,
}

package app.billing.session

/**
 * The onboarding variant a launch came with: [Default] (code 1) or a deep link's [Custom] code.
 */
interface LaunchVariant {
    val code: Int
}

/** The onboarding state the coordinator holds: the launch's variant. */
typealias OnboardingState = LaunchVariant

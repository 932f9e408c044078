package app.deeplink

import app.onboarding.DeepLinkParams

/**
 * Hands the install's deep link result to the onboarding: [onboardingListener] is the onboarding
 * coordinator's, set when the coordinator is built (the newest one wins).
 */
class DeepLinkBridge {
    var onboardingListener: DeepLinkParams? = null
}

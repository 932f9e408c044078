package app.onboarding

import premium.ActionKey
import premium.CustomPlacement

/** The placement an onboarding banner of [onboardingKey] stands for. */
fun onboardingTypeOf(onboardingKey: String): ActionKey = CustomPlacement(onboardingKey)

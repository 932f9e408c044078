package settingslog

import analytics2.UserPropertyTracker

/**
 * The onboarding user-property sender (binding 31), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class SettingsLogImpl(private val sender: UserPropertyTracker) : app.onboarding.OnboardingProperties

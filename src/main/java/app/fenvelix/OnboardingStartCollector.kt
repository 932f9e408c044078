/*
 * Turns a failed onboarding start into a skip decision. A key starting with "onboarding_prod_"
 * emits Skip, and any other key emits DontSkip with the onboarding type derived from the key. The
 * exception is only logged.
 */
package app.fenvelix

import app.onboarding.onboardingTypeOf
import premium.DontSkip
import premium.Skip.INSTANCE as Skip
import timber.log.Timber

class OnboardingStartCollector(
    private val error: Exception,
    private val onboardingKey: String,
    private val viewModel: BannerViewModel,
) {
    suspend operator fun invoke() {

        Timber.d("$onboardingKey, $error")
        val isProd = onboardingKey.startsWith("onboarding_prod_")
        if (!isProd) {
            viewModel.skipEvents.emit(
                DontSkip(
                    onboardingTypeOf(onboardingKey)
                )
            )
        } else {
            viewModel.skipEvents.emit(Skip)
        }
    }

}

/*
 * Holds an OnboardingCoordinator and an AnalyticsRepository in final fields, storing both exactly
 * as passed, with no null checks.
 */
package app.onboarding;

import repository.AnalyticsRepository;

public final class DeepLinkParams {
    public final OnboardingCoordinator config;
    public final AnalyticsRepository link;

    public DeepLinkParams(OnboardingCoordinator onboardingCoordinator, AnalyticsRepository analyticsRepository) {
        this.config = onboardingCoordinator;
        this.link = analyticsRepository;
    }
}

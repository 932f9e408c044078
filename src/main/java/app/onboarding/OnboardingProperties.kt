package app.onboarding

/** The onboarding user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface OnboardingProperties

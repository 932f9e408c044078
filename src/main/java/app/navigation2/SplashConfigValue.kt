package app.navigation2

/**
 * Where the splash screen goes next: stay, the catalog, GDPR, the HTML onboarding, a monetization
 * banner or the full-screen test ad.
 */
interface SplashConfigValue

package app.ads8

/**
 * Whether the interstitial flow continues or is skipped.
 */
interface InterstitialLaunchType

package app.ads.startup

/** The splash's name for the interstitial startup ad. */
typealias InterstitialState = ads2.LaunchLimitedAd

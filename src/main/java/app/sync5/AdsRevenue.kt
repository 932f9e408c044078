package app.sync5

/** The summed revenue of the stored ad impressions, as the ads repository exposes it. */
typealias AdsRevenue = app.ads7.AdRevenue

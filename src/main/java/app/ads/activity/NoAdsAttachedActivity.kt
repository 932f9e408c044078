package app.ads.activity

/**
 * No activity is attached to the ads yet.
 */
object NoAdsAttachedActivity

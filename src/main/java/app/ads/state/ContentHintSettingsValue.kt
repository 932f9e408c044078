package app.ads.state

/**
 * How the full-screen preview hint is shown: animated, default, or not at all.
 */
interface ContentHintSettingsValue

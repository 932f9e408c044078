package app.ads.state

/** The stored debug ads setting: whether the custom blocking-ads time is switched on. */
data class SettingsState(val value: Boolean)

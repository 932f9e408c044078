package app.ads.state

/** A snapshot of the debug settings: [value] is whether a premium subscription is simulated. */
class SettingsState(val value: Boolean)

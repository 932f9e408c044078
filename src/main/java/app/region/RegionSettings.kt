package app.region

/** The region settings the banner SDK's factories make (ThemeDefaults.regionSettingsFactory). */
class RegionSettings

package settings

/** The content repository's local stores (settings, cohorts, kept meta), under the name the component uses. */
typealias SettingsHolder = local.SettingsHolder

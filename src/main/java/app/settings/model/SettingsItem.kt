package app.settings.model

/**
 * An event the settings screen receives from the banner ("sn") interactor: the shown banner's
 * events (premium.BaseEvent, premium.CloseSnContainer) and the skip decisions of a banner that
 * could not be shown (premium.Skip, premium.DontSkip). The interactor's flows are typed Any.
 */
typealias SettingsItem = Any

package app.settings.model

/** The CDN picked on the debug panel: the CDN types themselves, in their order (SetCdnType maps by ordinal). */
typealias CdnSelection = app.model.CdnType

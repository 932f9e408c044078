package app.settings.model

/** The server picked on the debug panel: the build modes themselves, in their order (SetServerType maps by ordinal). */
typealias ServerSelection = app.model.BuildMode

package app.ads2

/** The preferences hub's name for the source a stored remote config value came from. */
typealias FlowValueAdapter = RemoteConfigSavedType

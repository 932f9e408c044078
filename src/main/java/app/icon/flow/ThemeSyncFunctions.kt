package app.icon.flow

/**
 * The theme sync chain's second stage (ThemeListCatalogViewModel.collectThemeSync): for the
 * content scheme, a flow that points the kept CDN meta at it (RemoteConfigEmitter).
 */
typealias ThemeSyncFetchFunction = RemoteConfigLambda

/** The chain's last stage: a flow of the theme catalog's load result (RemoteConfigLoader). */
typealias ThemeSyncPublishFunction = CmpProgressFlowLambda

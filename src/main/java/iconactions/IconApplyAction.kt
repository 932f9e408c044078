package iconactions

/** The meta and localization sync use case, under the name the component's catalog store branch uses. */
typealias IconApplyAction = app.content.SyncContentUseCase

package dispatch

/** The launcher interactor (binding 90), under the name the start-up dependencies and the component use. */
typealias AppStore = launcher.LauncherInteractor

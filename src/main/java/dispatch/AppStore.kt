package dispatch

/**
 * The launcher interactor (binding 90), under the name the start-up dependencies and the component
 * use. An interface rather than an alias so that the Java view-model factory can name it too; the
 * launcher interactor's implementation implements it.
 */
interface AppStore : launcher.LauncherInteractor

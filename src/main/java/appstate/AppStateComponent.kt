package appstate

/**
 * Application-level entry point that gives ActivityStateManager the application state holder.
 * The application component implements it.
 */
interface AppStateComponent {
    /** Foreground/background state of the application, moved by the activity callbacks. */
    val appState: AppStateHolder
}

package dispatch

/**
 * The launcher interactor's interface under the name the notification-access dialog's view model
 * (the implementation, binding 90) declares it by.
 */
typealias DialogActions = AppStore

package notification

/**
 * The notification badges on the launcher's icons. The members take loose types where their
 * model classes are not built yet; narrow them once they are.
 */
interface NotificationInteractor {

    /** Records a step of the user's way through the app (for example the launcher's home screen). */
    fun onBadgeEvent(step: Any)

    /** Removes the badges of the application's notifications that are no longer active. */
    suspend fun removeNotActiveBadges(notificationKey: String)
}

package app.permission2

/** Whether the notification permission is granted ([Granted]) or not ([Denied]). */
interface PermissionStatus {
    fun isAllowed(): Boolean
}

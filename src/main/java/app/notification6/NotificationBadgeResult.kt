package app.notification6

/**
 * Result of matching a status-bar notification to a launcher badge (posted, removed, not to show).
 */
interface NotificationBadgeResult

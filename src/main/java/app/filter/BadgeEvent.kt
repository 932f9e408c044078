package app.filter

/**
 * A change of the notification badges: a notification was posted, removed, removed through its
 * group, or all badges are cleared ([AllFilter]).
 */
interface BadgeEvent

package app.notification2

/** Whether the launcher shows notification badges: [Show2] or [DontShow]. */
interface BadgeStatus

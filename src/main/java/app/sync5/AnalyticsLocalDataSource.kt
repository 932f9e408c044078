package app.sync5

import app.flow.UserPreferences

/**
 * The analytics facts kept on the device, read and written by [EventRepository]: the user
 * preferences (the ad-impression revenue events already sent, the cohort distribution flag, the
 * analytics share and the last user retention time).
 */
class AnalyticsLocalDataSource(
    val preferences: UserPreferences,
)

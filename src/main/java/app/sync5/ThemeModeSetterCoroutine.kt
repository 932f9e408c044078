/*
 * Maps the chosen analytics sharing level to the matching abtest analytics level and stores it in
 * the event repository's app properties.
 */
package app.sync5

import app.abtest.FullAnalytics.INSTANCE as FullAnalytics
import app.abtest.Limited.INSTANCE as Limited
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel.INSTANCE as FullAnalyticsLevel
import app.retention2.LimitedLevel.INSTANCE as LimitedLevel

internal class ThemeModeSetterCoroutine(
  private val settingsStore: EventRepository,
  private val mode: AnalyticsShare,
) {
  fun run() {
    // Any other AnalyticsShare throws, so every new AnalyticsShare level must be mapped here.
    settingsStore.appProperties.setAnalyticsLevel(
      when (mode) {
        // The full sharing level maps to FullAnalytics.
        FullAnalyticsLevel -> FullAnalytics
        // The limited sharing level maps to Limited.
        LimitedLevel -> Limited
        else -> throw NoWhenBranchMatchedException()
      }
    )
  }
}

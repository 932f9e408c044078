package app.sync5

import app.abtest.FullAnalytics
import app.abtest.Limited
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel
import app.retention2.LimitedLevel

internal class ThemeModeSetterCoroutine(
  private val settingsStore: EventRepository,
  private val mode: AnalyticsShare,
) {
  fun run() {
    // The when has no else branch, so every new AnalyticsShare level must be mapped here.
    settingsStore.appProperties.setAnalyticsLevel(
      when (mode) {
        FullAnalyticsLevel -> FullAnalytics
        LimitedLevel -> Limited
      }
    )
  }
}

package app.flow11

import app.ads2.PreferencesHub
import kotlinx.coroutines.flow.Flow
import app.sync5.FlowOpsDispatcher

/**
 * Holds remote config flow values.
 */
class RemoteConfigValues(
  val remoteConfigPreferences: PreferencesHub,
) {
  /**
   * Unchecked cast: this throws ClassCastException during construction if stateFlow is not an h_2.
   */
  val notchCheck: h_2 = remoteConfigPreferences.stateFlow as h_2

  // Called for their side effects only; the results are not kept.
  init {
    remoteConfigPreferences.signatureVerifiedFlow()
    remoteConfigPreferences.pFlow()
  }

  val csRp: h_2 = remoteConfigPreferences.csRpFlow()
  val showV3DockSettings: h_2 = remoteConfigPreferences.showV3DockSettingsFlow()
  val album: h_2 = remoteConfigPreferences.albumFlow()
  val showPixelRing: h_2 = remoteConfigPreferences.showPixelRingFlow()
  val showPurchase: h_2 = remoteConfigPreferences.showPurchaseFlow()
  val r: h_2 = remoteConfigPreferences.rFlow()
  val csR: h_2 = remoteConfigPreferences.csRFlow()
  val csG: h_2 = remoteConfigPreferences.csGFlow()

  /**
   * Property initializers and init blocks run top to bottom, so csBFlow() is called after
   * csGFlow() and before showV3GridSettingsFlow(). Moving a block changes this call order.
   */
  init {
    remoteConfigPreferences.csBFlow()
  }

  val showV3GridSettings: FlowOpsDispatcher = FlowOpsDispatcher(remoteConfigPreferences.showV3GridSettingsFlow(), 20)
  val configRefreshIntervalHours: FlowOpsDispatcher =
    FlowOpsDispatcher(remoteConfigPreferences.configRefreshIntervalHoursFlow(), 21)

  /**
   * These calls run after both FlowOpsDispatcher fields are built and before
   * showPixelRingOnAppScreenFlow().
   */
  init {
    remoteConfigPreferences.shouldUseProtoForServerConfigFlow()
    remoteConfigPreferences.csB1Flow()
    remoteConfigPreferences.csB2Flow()
    remoteConfigPreferences.csB3Flow()
    remoteConfigPreferences.csB4Flow()
    remoteConfigPreferences.csB5Flow()
    remoteConfigPreferences.csB6Flow()
  }

  val showPixelRingOnAppScreen: h_2 = remoteConfigPreferences.showPixelRingOnAppScreenFlow()
  val showPremiumIcon: h_2 = remoteConfigPreferences.showPremiumIconFlow()
  val showPermissionsButton: h_2 = remoteConfigPreferences.showPermissionsButtonFlow()
  val showKeepAliveButton: h_2 = remoteConfigPreferences.showKeepAliveButtonFlow()
  val showTutorials: h_2 = remoteConfigPreferences.showTutorialsFlow()

  init {
    remoteConfigPreferences.showPremiumIconBottomTutorialFlow()
  }
}

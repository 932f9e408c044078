package debugger

import com.applovin.sdk.AppLovinSdk

/**
 * The ads debug screen's handle on the AppLovin SDK (built by the component with binding 119):
 * the debug controller opens the SDK's mediation debugger on [sdk].
 */
class AdsDebugger(val sdk: AppLovinSdk)

/*
 * Exposes an AppLovinSdk instance, visible module-internally, as an AdSdk.
 */
package ads.applovin

import com.applovin.sdk.AppLovinSdk

class AppLovinSdkWrapper(
    internal val sdk: AppLovinSdk
) : AdSdk

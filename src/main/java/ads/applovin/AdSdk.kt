package ads.applovin

/**
 * The ad SDK the app initializes (AppLovin MAX, wrapped by AppLovinSdkWrapper).
 */
interface AdSdk

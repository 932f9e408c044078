package applovin

/** The AppLovin SDK wrapper of the ads facade (binding 118), under the name the component's provider builds it by. */
typealias AppLovinInitializerImpl = ads.applovin.AppLovinSdkWrapper

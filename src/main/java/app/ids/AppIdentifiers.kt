package app.ids

/**
 * The MAX ad unit ids (hexIdOne rewarded, hexIdTwo interstitial, hexIdThree banner, hexIdFive
 * app-open, hexIdSix native) and the AdMob app id.
 */
class AppIdentifiers {

    val hexIdOne = "APP_KEY_PLACEHOLDER_1"
    val hexIdTwo = "APP_KEY_PLACEHOLDER_2"
    val hexIdThree = "APP_KEY_PLACEHOLDER_3"
    val adMobAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"

    val hexIdFive = "APP_KEY_PLACEHOLDER_4"
    val hexIdSix = "APP_KEY_PLACEHOLDER_5"

}

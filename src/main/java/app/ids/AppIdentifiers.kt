package app.ids

/**
 * Only adMobAppId is readable from outside. The other identifiers stay private.
 */
class AppIdentifiers {

    private val distId1 = "APP_KEY_PLACEHOLDER_1"
    private val distId2 = "APP_KEY_PLACEHOLDER_2"
    private val distId3 = "APP_KEY_PLACEHOLDER_3"
    val adMobAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"

    private val buId1 = "APP_KEY_PLACEHOLDER_4"
    private val buId2 = "APP_KEY_PLACEHOLDER_5"

}

/*
 * Declares analytics events as BaseEvent subclasses. Each constructor passes a fixed event name, a
 * parameter map built from its arguments, and a consent level, ForAll or ForLimited, up to
 * BaseEvent.
 */
package app.analytics2

import app.analytics4.ContentType
import app.consent.ForAll
import app.consent.ForLimited
import app.screen.DensityQualifier

/**
 * Uses the same parameter keys as rewarded_video_start, so the two can be paired; the content type
 * is sent as its toString() text.
 */
internal class RewardedVideoSuccess : BaseEvent {
    constructor(
        number: Int,
        adsConfig: Int,
        bannerId: String,
        placementId: String,
        contentType: ContentType
    ) : super(
        "rewarded_video_success",
        mapOf(
            "number" to number,
            "ads_config" to adsConfig,
            "banner_id" to bannerId,
            "placement_id" to placementId,
            "content_type" to contentType.toString()
        ),
        ForLimited.instance
    )
}

internal class OpenAppWithPush : BaseEvent {
    constructor(openAppWithPush: String) : super(
        "open_app_with_push",
        mapOf("id" to openAppWithPush),
        ForAll.instance
    )
}

/**
 * The DensityQualifier is sent through its value under the plural key "app_names".
 */
internal class TapAppInLauncher : BaseEvent {
    constructor(apps: String, appName: DensityQualifier) : super(
        "tap_app_in_launcher",
        mapOf(
            "apps" to apps,
            "app_names" to appName.value
        ),
        ForLimited.instance
    )
}

internal class EventPurchaseSuccess : BaseEvent {
    constructor(bannerId: String, placementId: String, productId: String) : super(
        "event_purchase_success",
        mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId,
            "id" to productId,
        ),
        ForAll.instance
    )
}

/**
 * The Boolean goes into the map as is, not as text.
 */
internal class LauncherTimeLimit : BaseEvent {
    constructor(value: Boolean) : super(
        "launcher_time_limit",
        mapOf("value" to value),
        ForLimited.instance
    )
}

/**
 * Sends no parameters, only the event name.
 */
internal class TapSettingsHomeApp : BaseEvent {
    constructor() : super(
        "tap_settings_home_app",
        emptyMap(),
        ForLimited.instance
    )
}

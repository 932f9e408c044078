/*
 * Declares more BaseEvent subclasses for launcher alerts, push permission answers, deeplink opens,
 * badges and rewarded video starts. Each one fixes its event name and consent level and maps its
 * constructor arguments to parameter keys, so the keys sent depend only on which class is built.
 */
package app.analytics2

import amplitude.AlertType
import amplitude.CloseAction
import app.analytics4.ContentType
import app.consent.ForAll
import app.consent.ForLimited
import java.util.Locale

/**
 * Carries the same keys as rewarded_video_success, with the content type turned into its
 * toString() text.
 */
internal class RewardedVideoStart : BaseEvent {
    constructor(
        number: Int,
        adsConfig: Int,
        bannerId: String,
        placementId: String,
        contentType: ContentType
    ) : super(
        "rewarded_video_start",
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

/**
 * The CloseAction value goes under the key "button", while the free-text button name goes under
 * "button_name".
 */
internal class AlertSetLauncherDismissed : BaseEvent {
    constructor(
        type: AlertType,
        closedBy: CloseAction,
        buttonName: String
    ) : super(
        "alert_set_launcher_dismissed",
        mapOf(
            "type" to type.value,
            "button" to closedBy.value,
            "button_name" to buttonName
        ),
        ForLimited.instance
    )
}

/**
 * Has the same keys as the dismissed event except the close action, so a shown and dismissed pair
 * can be matched by type and button name.
 */
internal class AlertSetLauncherShowed : BaseEvent {
    constructor(
        type: AlertType,
        buttonName: String
    ) : super(
        "alert_set_launcher_showed",
        mapOf(
            "type" to type.value,
            "button_name" to buttonName
        ),
        ForLimited.instance
    )
}

internal class PushDialogPermissionsResponse : BaseEvent {
    constructor(
        pushPermission: String
    ) : super(
        "push_dialog_permissions_response",
        mapOf("push_permissions" to pushPermission),
        ForAll.instance
    )
}

internal class OpenWithDeeplink : BaseEvent {
    /**
     * Builds the placement id from the number with Locale.ENGLISH so the digits stay ASCII; for
     * example, 3 gives "onboarding_prod_3".
     */
    constructor(number: Int) : super(
        "open_with_deeplink",
        mapOf("placement_id" to String.format(locale = Locale.ENGLISH, "onboarding_prod_%d", number)),
        ForAll.instance
    )
}

internal class TapAnyAppInLauncher : BaseEvent {
    constructor() : super(
        "tap_any_app_in_launcher",
        emptyMap(),
        ForLimited.instance
    )
}

/**
 * The Boolean is stored unconverted under "value".
 */
internal class IconBadgesAllowed : BaseEvent {
    constructor(value: Boolean) : super(
        "icon_badges_allowed",
        mapOf("value" to value),
        ForLimited.instance
    )
}

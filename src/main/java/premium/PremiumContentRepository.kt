package premium

import kotlinx.coroutines.flow.Flow

/**
 * The premium content icon cohort (remote config): which icon marks locked content, and which marks
 * content unlocked by rewarded ads. app.remoteconfig.RemoteConfigRepository is the implementation.
 */
interface PremiumContentRepository {

    /** `premium_content_icon`. */
    val exampleStateFlow: Flow<Long>

    /** `premium_content_icon_for_rewarded`. */
    val exampleContentStateFlow: Flow<Long>
}

package app.config.startup

import kotlinx.coroutines.flow.StateFlow

/** The premium content icons of the remote config, as [ConfigStateHolder] keeps them. */
interface CmpProgress {
    /** The icon on premium content. */
    val state: StateFlow<Icon>

    /** The icon on content unlocked by rewarded ads. */
    val events: StateFlow<Icon>
}

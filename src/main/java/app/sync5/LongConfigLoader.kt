package app.sync5

import ads.reward.RewardedContent
import kotlinx.coroutines.CoroutineDispatcher
import timing.Duration

/**
 * The listener the block-ads source is given (BridgeRegistrar registers one at construction): it
 * loads the delay before ad-unlocked content is locked again, and its [owner] holds the ads
 * repository in which the content is locked.
 */
interface LongConfigLoader {

    /** The registrar this listener belongs to. */
    val owner: Owner

    /** The re-lock delay: the debug custom blocking time when it is switched on, else the default. */
    suspend fun loadLongValue(): Duration?

    /** Holds the ads repository the listener works on. */
    interface Owner {
        val repository: Repository
    }

    /** The ads repository: records unblocked content by ads, on its own IO dispatcher. */
    interface Repository {
        val ioDispatcher: CoroutineDispatcher

        /** Removes the ads-unblock record of [category] (its preview and category ids and its kind): it is locked again. */
        suspend fun applyCategoryPreference(category: RewardedContent)
    }
}

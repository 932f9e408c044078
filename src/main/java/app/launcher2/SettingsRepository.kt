package app.launcher2

import context.ContextHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Built from a context holder and a dispatcher, this is the use case that updates the AppLovin
 * privacy settings: the GDPR screen runs AppLovinConsentUpdater on [dispatcher], and that writes the
 * consent flags with the context held by [contextHolder]. Like DataHolder, the name stands for
 * several small classes of one shape.
 */
class SettingsRepository(
    @JvmField val contextHolder: ContextHolder,
    @JvmField val dispatcher: CoroutineDispatcher,
)

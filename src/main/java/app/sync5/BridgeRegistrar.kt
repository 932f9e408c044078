package app.sync5

import ads.blocker2.BlockerAdsSource
import app.context.WorkerStarter
import app.flow6.PreferenceKeys as DebugPreferences
import kotlinx.coroutines.flow.first
import timing.Duration
import timing.FixedDuration
import timing.OneHour

class BridgeRegistrar(
    bridge: BlockerAdsSource,
    override val repository: LongConfigLoader.Repository,
    val debugRepository: DebugRepository,
    val workerStarter: WorkerStarter
) : LongConfigLoader.Owner {
    /**
     * Registers with the bridge at construction and hands this instance to the callback.
     */
    init {
        bridge.registerAdsListener(
            RegisterBridgeCallback(this)
        )
    }
}

/**
 * The listener this registrar hands the block-ads bridge: the re-lock delay is the debug custom
 * blocking time while the debug switch for it is on, otherwise one hour.
 */
class RegisterBridgeCallback(override val owner: BridgeRegistrar) : LongConfigLoader {

    override suspend fun loadLongValue(): Duration {
        val debugRepository = owner.debugRepository as DebugSettingsRepository
        val preferences = debugRepository.debugLocalDataSource.preferenceKeys as DebugPreferences
        val useCustom = preferences.dataStore.data.first()[DebugPreferences.isUseCustomBlockingAdsTime] ?: false
        if (!useCustom) return OneHour.INSTANCE
        return FixedDuration(ExpiryTimestampLoader(debugRepository).load().value.toLong())
    }
}

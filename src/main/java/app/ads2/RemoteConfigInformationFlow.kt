package app.ads2

import ads3.RemoteUnlockState
import app.remoteconfig2.ConfigInformation
import app.remoteconfig2.RemoteConfigInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold

/**
 * The preferences hub's state: its eight stores' combined settings [flows] (interstitial, app open,
 * banner, rewarded, premium strip, content, native, application settings, in the hub's slot
 * order) as one list of [RemoteConfigInformation], one group per store with each remote config
 * key, the source its value was saved from and the value (the debug screen shows it). Emits once
 * every store has emitted; a store whose flow emits one setting at a time keeps its latest value of
 * each key.
 */
class RemoteConfigInformationFlow(private val flows: Array<Flow<*>>) : Flow<List<RemoteConfigInformation>> {

    override suspend fun collect(collector: FlowCollector<List<RemoteConfigInformation>>) {
        combine(flows.mapIndexed { index, flow -> group(LEVELS[index], flow) }) { it.toList() }.collect(collector)
    }

    private fun group(level: String, flow: Flow<*>): Flow<RemoteConfigInformation> =
        flow.runningFold(LinkedHashMap<String, ConfigInformation>()) { entries, value ->
            LinkedHashMap(entries).apply { informationOf(value).forEach { put(it.name, it) } }
        }.drop(1).map { RemoteConfigInformation(level, it.values.toList()) }

    /** The stores' emissions: (key, value, saved type), (value, saved type, key), (key, "value (type)"), or groups of these. */
    private fun informationOf(value: Any?): List<ConfigInformation> = when (value) {
        is ConfigInformation -> listOf(value)
        is RemoteConfigInformation -> value.information
        is RemoteUnlockState -> listOf(value.videos, value.wallpapers, value.rewardedBanner)
        is Iterable<*> -> value.flatMap { informationOf(it) }
        is Triple<*, *, *> ->
            if (value.third is String) {
                listOf(ConfigInformation(value.third as String, savedTypeName(value.second), value.first.toString()))
            } else {
                listOf(ConfigInformation(value.first.toString(), savedTypeName(value.third), value.second.toString()))
            }
        is Pair<*, *> ->
            if (value.first is String && value.second is String) {
                listOf(ConfigInformation(value.first as String, "", value.second as String))
            } else {
                informationOf(value.first) + informationOf(value.second)
            }
        else -> emptyList()
    }

    private fun savedTypeName(savedType: Any?): String = when (savedType) {
        is Int -> RemoteConfigSavedType.values().getOrNull(savedType)?.name ?: savedType.toString()
        else -> savedType.toString()
    }

    private companion object {
        val LEVELS = listOf(
            "InterstitialAd", "AppOpenAd", "BannerAd", "RewardedAd", "PremiumStrip", "Content", "NativeAd",
            "ApplicationSettings",
        )
    }
}

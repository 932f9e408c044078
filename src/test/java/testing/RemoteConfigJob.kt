package testing

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ads2.PreferencesHub
import app.flow.collect.RemoteConfigManager
import app.flow11.RemoteConfigValues
import app.notification4.RemoteConfigDataMapper
import app.sync5.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import remoteconfig.RemoteConfigKeys
import repository.AnalyticsRepository
import validation.ValueValidator

/**
 * The remote config job as ServiceProvider wires it: binding 58's stores (over a fresh preference
 * file named after [name] in the cache folder), the repository that reads them ([stored]), the
 * Firebase side of binding 54 ([fetched]) and RemoteConfigManager (53), which copies every fetch
 * into the stores. A test sets `fetched.configState.value` and reads [stored].
 */
class RemoteConfigJob(context: Context, name: String, scope: CoroutineScope, analytics: AnalyticsRepository) {
    val stored: RemoteConfigRepository
    val fetched: app.remoteconfig.RemoteConfigRepository

    init {
        // The file is there (empty: no values) before the first write. Where it is missing, a reader
        // that starts while the first write creates it fails (DataStore 1.1.1 reads outside the
        // write lock and takes a missing file that exists a moment later for an error).
        val file = File.createTempFile(name, ".preferences_pb", context.cacheDir)
        val store = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        // As ServiceProvider's binding 58 builds it.
        val hub = PreferencesHub(
            app.interstitial.InterstitialAdConfigStore(store), app.flow2.AppOpenConfigRepository(store),
            app.banner.BannerAdConfigRepository(store), ads3.RewardedAdRepository(store),
            premium.strip.PremiumStripRepository(store), app.review.ReviewPromptSettings(store),
            app.tabs.NativeAdTabs(store), flow2.KeepScreenOnRepository(store), flow.PushDialogPlacementRepository(store), scope,
        )
        stored = RemoteConfigRepository(RemoteConfigValues(hub), RemoteConfigDataMapper(Json), Dispatchers.IO)
        fetched = app.remoteconfig.RemoteConfigRepository(
            FirebaseRemoteConfig(context), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined,
        )
        RemoteConfigManager(fetched, stored, RemoteConfigKeys(), analytics, Json, scope)
    }
}

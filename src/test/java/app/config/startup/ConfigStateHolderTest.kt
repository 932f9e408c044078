package app.config.startup

import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SyncParamsJob
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import validation.ValueValidator

/** The premium content icons (binding 213): the remote config's icon cohorts as icons. */
@RunWith(RobolectricTestRunner::class)
class ConfigStateHolderTest {

    @Test
    fun iconsFollowTheRemoteConfigDefaults() = runBlocking {
        val remoteConfig = FirebaseRemoteConfig(ApplicationProvider.getApplicationContext())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val repository = RemoteConfigRepository(remoteConfig, RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val holder = ConfigStateHolder(repository, scope)
            SyncParamsJob(repository).sync()
            // premium_content_icon 0 is the crown, premium_content_icon_for_rewarded 1 the diamond.
            // Before the sync both read the crown (no value is 0), so the test waits for the diamond.
            withTimeout(30_000) { // generous: the suite runs beside other builds
                holder.events.first { it == BrilliantIcon.INSTANCE }
                assertEquals(CrownIcon.INSTANCE, holder.state.first { it != DefaultIcon.INSTANCE })
            }
        } finally {
            scope.cancel()
        }
    }
}

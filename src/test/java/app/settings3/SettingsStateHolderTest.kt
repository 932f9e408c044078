/*
 * Checks the keep-screen-on state that SettingsStateHolder derives from a remote-config map and
 * the consent toggle. Each test writes the config key and sets the toggle to enabled. It then
 * collects the holder's state until the expected value appears, giving up after 30 seconds.
 */
package app.settings3

import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigRepository
import app.toggle.ConsentFlowHolder
import app.toggle.ToEnableState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.BooleanValue
import config.ConfigKey
import config.ConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import screenawake.Disabled
import screenawake.Enabled
import validation.ValueValidator

/**
 * MainActivity's keep-screen-on state (MainViewModel reads it): the screen stays on only while the
 * remote config's keep_screen_on is set and the user's toggle is on.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStateHolderTest {

    /**
     * Built on a real FirebaseRemoteConfig, but the tests write configState directly, so no fetch
     * takes part.
     */
    private val remoteConfig = RemoteConfigRepository(
        FirebaseRemoteConfig(ApplicationProvider.getApplicationContext()), RemoteConfigKeys(), object : ValueValidator {},
        Dispatchers.Unconfined,
    )
    private val toggle = ConsentFlowHolder()
    /**
     * Unconfined runs the holder's collectors on the calling thread; each test cancels the scope
     * at its end.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun keepScreenOn(value: Boolean) {
        // Replaces the whole map, so keep_screen_on is the only key present; the REMOTE source
        // tags it like a fetched value.
        remoteConfig.configState.value = mapOf(ConfigKey("keep_screen_on") to BooleanValue(ConfigSource.REMOTE, value))
    }

    private fun awaitState(expected: Any) = runBlocking {
        // first with a predicate skips non-matching states instead of failing on them; only a
        // 30-second timeout, which throws, fails the test.
        withTimeout(30_000) { SettingsStateHolder(remoteConfig, toggle, scope).state.first { it == expected } }
    }

    @Test
    fun screenStaysOnWhenTheConfigAndTheToggleAllowIt() {
        keepScreenOn(true)
        toggle.state.value = ToEnableState.instance
        awaitState(Enabled.INSTANCE)
        scope.cancel()
    }

    @Test
    fun screenMayTurnOffWhenTheConfigDoesNotKeepItOn() {
        keepScreenOn(false)
        toggle.state.value = ToEnableState.instance
        awaitState(Disabled.INSTANCE)
        scope.cancel()
    }
}

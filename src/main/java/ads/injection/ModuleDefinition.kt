/*
 * Supplies the construction logic for a set of dependency definitions. Each shared
 * ModuleDefinition object carries a fixed index, and calling it with a Scope and
 * DefinitionParameters builds the object tied to that index. All construction runs through one
 * when expression, where most branches call a constructor or provider function. Those branches
 * fill every argument by asking the scope with get(), adding a string qualifier where a dependency
 * is requested by name. The return type is Any, so the caller decides how the result is typed and
 * whether it is reused.
 */
package ads.injection

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.exposure.readStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.device.VolumeChangeContentObserver
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreEventListenerFactory
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import parameters.DefinitionParameters
import scope.Scope

// Dependency definitions; the index selects which instance is built.
class ModuleDefinition(
    val index: Int
) : Function2<Scope, DefinitionParameters, Any> {
    /**
     * There is one shared instance per definition, each with a distinct index from 0 to 29. The
     * number stored here is the only link to the matching branch in invoke, so an index and its
     * branch must always be changed together.
     */
    companion object {
        val tokenStorageDefinition: ModuleDefinition = ModuleDefinition(0)
        val volumeObserverDefinition: ModuleDefinition = ModuleDefinition(1)
        val configFileDefinition: ModuleDefinition = ModuleDefinition(2)
        val initSdkDefinition: ModuleDefinition = ModuleDefinition(3)
        val stateCompleteDefinition: ModuleDefinition = ModuleDefinition(4)
        val stateConfigDefinition: ModuleDefinition = ModuleDefinition(5)
        val stateConfigWithLoaderDefinition: ModuleDefinition = ModuleDefinition(6)
        val stateCreateDefinition: ModuleDefinition = ModuleDefinition(7)
        val stateErrorDefinition: ModuleDefinition = ModuleDefinition(8)
        val stateLoadCacheDefinition: ModuleDefinition = ModuleDefinition(9)
        val stateLoadWebDefinition: ModuleDefinition = ModuleDefinition(10)
        val stateResetDefinition: ModuleDefinition = ModuleDefinition(11)
        val storeMonitorDefinition: ModuleDefinition = ModuleDefinition(12)
        val storeEventSenderDefinition: ModuleDefinition = ModuleDefinition(13)
        val storeExceptionHandlerDefinition: ModuleDefinition = ModuleDefinition(14)
        val storeListenerFactoryDefinition: ModuleDefinition = ModuleDefinition(15)
        val configurationReaderDefinition: ModuleDefinition = ModuleDefinition(16)
        val adPlayerScopeDefinition: ModuleDefinition = ModuleDefinition(17)
        val webViewClientDefinition: ModuleDefinition = ModuleDefinition(18)
        val webViewContainerUseCaseDefinition: ModuleDefinition = ModuleDefinition(19)
        val loadUseCaseDefinition: ModuleDefinition = ModuleDefinition(20)
        val awaitInitializationDefinition: ModuleDefinition = ModuleDefinition(21)
        val initAwaitingTokenDefinition: ModuleDefinition = ModuleDefinition(22)
        val gatewayAdResponseDefinition: ModuleDefinition = ModuleDefinition(23)
        val invocationsHandlerDefinition: ModuleDefinition = ModuleDefinition(24)
        val legacyLoadDefinition: ModuleDefinition = ModuleDefinition(25)
        val stateNetworkErrorDefinition: ModuleDefinition = ModuleDefinition(26)
        val adCacheAssetLoaderDefinition: ModuleDefinition = ModuleDefinition(27)
        val webViewCacheAssetLoaderDefinition: ModuleDefinition = ModuleDefinition(28)
        /**
         * Index 29 has no numbered branch in invoke and is served by the else case, which calls
         * readStorage(). A new definition added after it needs its own branch placed before else,
         * or it would also return readStorage().
         */
        val readStorageDefinition: ModuleDefinition = ModuleDefinition(29)
    }

    /**
     * Each call constructs a new object for the stored index. The scope passed in is the source
     * for every constructor argument, so each type requested below must be available from it when
     * the call runs.
     */
    override fun invoke(`$this$single`: Scope, it: DefinitionParameters): Any {
        // Example: storeMonitorDefinition holds 12, so this picks the StoreMonitor branch and
        // resolves its single argument from the scope. Any index outside 0 to 28 goes to else.
        return when (index) {
            0 -> InMemoryTokenStorage()
            1 -> VolumeChangeContentObserver()
            2 -> ConfigFileFromLocalStorage(`$this$single`.get())
            // There are nine arguments, each filled by a separate get() in constructor order.
            // Adding or removing a parameter of InitializeSDK means editing this list to match.
            3 -> InitializeSDK(`$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            4 -> InitializeStateComplete(`$this$single`.get())
            5 -> InitializeStateConfig(`$this$single`.get(), `$this$single`.get())
            6 -> InitializeStateConfigWithLoader(`$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            7 -> InitializeStateCreate(`$this$single`.get())
            8 -> InitializeStateError(`$this$single`.get())
            9 -> InitializeStateLoadCache(`$this$single`.get())
            10 -> InitializeStateLoadWeb(`$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            11 -> InitializeStateReset(`$this$single`.get())
            12 -> StoreMonitor(`$this$single`.get())
            // Like the other argument-free branches, this one reads nothing from the scope.
            13 -> StoreWebViewEventSender()
            14 -> GatewayStoreExceptionHandler()
            15 -> StoreEventListenerFactory(`$this$single`.get())
            16 -> ConfigurationReader()
            // The qualifier string selects which registration of the requested type is used. Here
            // AdPlayerScope receives the one named default_dispatcher rather than an unqualified
            // lookup.
            17 -> AdPlayerScope(`$this$single`.get(NamedQualifier("default_dispatcher")))
            18 -> AndroidWebViewClient(`$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            // The last two arguments are fetched by name, main_dispatcher then default_dispatcher.
            // The names fix which registration each of those parameters gets, so their order must
            // follow the constructor.
            19 -> AndroidGetWebViewContainerUseCase(`$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(NamedQualifier("main_dispatcher")), `$this$single`.get(NamedQualifier("default_dispatcher")))
            // This branch mixes named and unnamed lookups: the first argument uses
            // default_dispatcher and the fourth uses ad_req, while the other six are requested by
            // type alone.
            20 -> AndroidLoad(`$this$single`.get(NamedQualifier("default_dispatcher")), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(NamedQualifier("ad_req")), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            21 -> CommonAwaitInitialization(`$this$single`.get())
            22 -> CommonInitAwaitingGetHeaderBiddingToken(`$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            // There are fourteen arguments, and only the fourth is looked up by name
            // (default_dispatcher); the rest are requested without a qualifier.
            23 -> HandleGatewayAndroidAdResponse(`$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(NamedQualifier("default_dispatcher")), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            24 -> HandleInvocationsFromAdViewer()
            // Here the first argument is the main_dispatcher registration, unlike AndroidLoad,
            // which takes default_dispatcher first. The six remaining arguments are unnamed.
            25 -> LegacyLoadUseCase(`$this$single`.get(NamedQualifier("main_dispatcher")), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get(), `$this$single`.get())
            26 -> InitializeStateNetworkError(`$this$single`.get())
            // This branch and the next call top-level provider functions instead of constructors.
            // Each passes one argument from the scope and returns whatever that function builds.
            27 -> provideGetAdCacheAssetLoader(`$this$single`.get())
            28 -> provideGetWebViewCacheAssetLoader(`$this$single`.get())
            else -> readStorage()
        }
    }
}

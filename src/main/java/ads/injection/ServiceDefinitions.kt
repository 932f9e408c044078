/*
 * Provides factory lambdas that a dependency container can call to build the ads SDK's
 * repositories and use cases. Each property is a Function2 from a Scope and DefinitionParameters
 * to an instance. Every lambda ignores the parameters. It gets each constructor argument with
 * scope.get, passing null, the wanted class and an optional string qualifier, and then casts the
 * result. The definitions hold no state of their own, so objects are linked only through what the
 * scope returns; many use cases receive whatever the scope binds to SessionRepository,
 * DeviceInfoRepository or SendDiagnosticEvent.
 */
package ads.injection

import android.content.Context
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import parameters.DefinitionParameters
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import scope.Scope

/**
 * Definitions that build the ads services, resolving each dependency from the given scope.
 */
object ServiceDefinitions {
    /**
     * Resolves the dispatcher bound under the "main_dispatcher" qualifier together with the
     * unqualified OmidManager binding. Arguments are looked up left to right, so a missing
     * dispatcher binding fails before OmidManager is requested. Each `as` cast throws if the scope
     * hands back an object of another type or null, which surfaces wiring mistakes when the
     * definition runs rather than at compile time.
     */
    val openMeasurementRepository: Function2<Scope, DefinitionParameters, AndroidOpenMeasurementRepository> =
        { scope, _ ->
            AndroidOpenMeasurementRepository(
                scope.get(null, Dispatcher::class, NamedQualifier("main_dispatcher")) as Dispatcher,
                scope.get(null, OmidManager::class, null) as OmidManager
            )
        }

    /**
     * Four of the six arguments share the type ByteStringDataSource and differ only by qualifier
     * ("gateway_cache.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb"). The
     * compiler cannot catch a swapped pair, so the qualifier order must match the constructor's
     * parameter order exactly. The last two arguments are an unqualified NativeConfiguration and
     * the "io_dispatcher" dispatcher.
     */
    val sessionRepository: Function2<    Scope, DefinitionParameters, AndroidSessionRepository> =
        { scope, _ ->
            AndroidSessionRepository(
                scope.get(null, ByteStringDataSource::class, NamedQualifier("gateway_cache.pb")) as ByteStringDataSource,
                scope.get(null, ByteStringDataSource::class, NamedQualifier("privacy.pb")) as ByteStringDataSource,
                scope.get(null, ByteStringDataSource::class, NamedQualifier("privacy_fsm.pb")) as ByteStringDataSource,
                scope.get(null, ByteStringDataSource::class, NamedQualifier("native_configuration.pb")) as ByteStringDataSource,
                scope.get(null, NativeConfiguration::class, null) as NativeConfiguration,
                scope.get(null, Dispatcher::class, NamedQualifier("io_dispatcher")) as Dispatcher
            )
        }

    /**
     * Takes nothing from the scope, so this definition cannot fail on a missing binding. Each call
     * of the lambda constructs a new repository.
     */
    val transactionEventRepository: Function2<Scope, DefinitionParameters, AndroidTransactionEventRepository> =
        { scope, _ ->
            AndroidTransactionEventRepository()
        }

    /**
     * Like the transaction event definition, it builds the repository with no constructor
     * arguments and never touches the scope.
     */
    val operativeEventRepository: Function2<Scope, DefinitionParameters, OperativeEventRepository> =
        { scope, _ ->
            OperativeEventRepository()
        }

    /**
     * Uses a labelled lambda whose return@f only yields the constructed object, the same as a
     * plain trailing expression. It asks for the same "gateway_cache.pb" data source that
     * sessionRepository receives, so both read through whatever the scope binds under that
     * qualifier.
     */
    val boldExperimentHandler: Function2<Scope, DefinitionParameters, AndroidBoldExperimentHandler> =
        f@{ scope, _ ->
            return@f AndroidBoldExperimentHandler(
                scope.get(
                    null,
                    ByteStringDataSource::class,
                    NamedQualifier("gateway_cache.pb")
                ) as ByteStringDataSource, scope.get(
                    null,
                    Dispatcher::class,
                    NamedQualifier("io_dispatcher")
                ) as Dispatcher
            )
        }

    /**
     * Pairs the "io_dispatcher" dispatcher with the unqualified HttpClient binding, resolving them
     * in that order.
     */
    val executeAdViewerRequest: Function2<Scope, DefinitionParameters, AndroidExecuteAdViewerRequest> =
        { scope, _ ->
            AndroidExecuteAdViewerRequest(
                scope.get(null, Dispatcher::class, NamedQualifier("io_dispatcher")) as Dispatcher,
                scope.get(null, HttpClient::class, null) as HttpClient
            )
        }

    /**
     * Built without dependencies; any scope works because the scope argument is never read.
     */
    val generateByteStringId: Function2<Scope, DefinitionParameters, AndroidGenerateByteStringId> =
        { scope, _ ->
            AndroidGenerateByteStringId()
        }

    /**
     * Needs only the Context bound in the scope, so it works only where a Context binding has been
     * registered.
     */
    val handleOpenUrl: Function2<Scope, DefinitionParameters, AndroidHandleOpenUrl> =
        { scope, _ ->
            AndroidHandleOpenUrl(scope.get(null, Context::class, null) as Context)
        }

    /**
     * Runs on the "default_dispatcher" dispatcher, unlike the repositories above, which use
     * "io_dispatcher". The request policy is looked up by the GetRequestPolicy type under the
     * "ad_req" qualifier; it therefore depends on a qualified binding rather than on the
     * getAdRequestPolicy definition's class directly.
     */
    val refresh: Function2<Scope, DefinitionParameters, AndroidRefresh> =
        { scope, _ ->
            AndroidRefresh(
                scope.get(null, Dispatcher::class, NamedQualifier("default_dispatcher")) as Dispatcher,
                scope.get(null, GetAdDataRefreshRequest::class, null) as GetAdDataRefreshRequest,
                scope.get(null, GetRequestPolicy::class, NamedQualifier("ad_req")) as GetRequestPolicy,
                scope.get(null, GatewayClient::class, null) as GatewayClient
            )
        }

    /**
     * Combines the diagnostic event repository with the request builder. Both are unqualified, so
     * each must have a single default binding in the scope.
     */
    val sendDiagnosticEvent: Function2<Scope, DefinitionParameters, AndroidSendDiagnosticEvent> =
        { scope, _ ->
            AndroidSendDiagnosticEvent(
                scope.get(null, DiagnosticEventRepository::class, null) as DiagnosticEventRepository,
                scope.get(null, GetDiagnosticEventRequest::class, null) as GetDiagnosticEventRequest
            )
        }

    /**
     * Asks for the SendDiagnosticEvent abstraction, not AndroidSendDiagnosticEvent, so it receives
     * whatever implementation the scope binds to that type.
     */
    val sendWebViewClientErrorDiagnostics: Function2<Scope, DefinitionParameters, AndroidSendWebViewClientErrorDiagnostics> =
        { scope, _ ->
            AndroidSendWebViewClientErrorDiagnostics(
                scope.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
            )
        }

    /**
     * Resolves AdRepository, GameServerIdReader and SendDiagnosticEvent in that order, all without
     * qualifiers.
     */
    val show: Function2<Scope, DefinitionParameters, AndroidShow> =
        { scope, _ ->
            AndroidShow(
                scope.get(null, AdRepository::class, null) as AdRepository,
                scope.get(null, GameServerIdReader::class, null) as GameServerIdReader,
                scope.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
            )
        }

    /**
     * Shares its dependency pair (CacheRepository, SendDiagnosticEvent) with commonClearCache and
     * commonGetIsFileCache, so all three work against the same bindings.
     */
    val commonCacheFile: Function2<Scope, DefinitionParameters, CommonCacheFile> =
        { scope, _ ->
            CommonCacheFile(
                scope.get(null, CacheRepository::class, null) as CacheRepository,
                scope.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
            )
        }

    /**
     * Same two lookups as commonCacheFile, done in the same order.
     */
    val commonClearCache: Function2<Scope, DefinitionParameters, CommonClearCache> =
        { scope, _ ->
            CommonClearCache(
                scope.get(null, CacheRepository::class, null) as CacheRepository,
                scope.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
            )
        }

    /**
     * Has a single dependency, the unqualified AdRepository, which is also what show receives.
     */
    val commonGetAdObject: Function2<Scope, DefinitionParameters, CommonGetAdObject> =
        { scope, _ ->
            CommonGetAdObject(scope.get(null, AdRepository::class, null) as AdRepository)
        }

    /**
     * Has six unqualified lookups, done in argument order: the ID generator, client info and
     * shared-data timestamps abstractions first, then the device, session and campaign
     * repositories. The first missing binding aborts construction.
     */
    val commonGetHeaderBiddingToken: Function2<Scope, DefinitionParameters, CommonGetHeaderBiddingToken> =
        { scope, _ ->
            CommonGetHeaderBiddingToken(
                scope.get(null, GetByteStringId::class, null) as GetByteStringId,
                scope.get(null, GetClientInfo::class, null) as GetClientInfo,
                scope.get(null, GetSharedDataTimestamps::class, null) as GetSharedDataTimestamps,
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, CampaignRepository::class, null) as CampaignRepository
            )
        }

    /**
     * Reads state through the shared SessionRepository binding, the same one
     * commonSetInitializationState writes through when the scope returns one instance for both.
     */
    val commonGetInitializationState: Function2<Scope, DefinitionParameters, CommonGetInitializationState> =
        { scope, _ ->
            CommonGetInitializationState(
                scope.get(null, SessionRepository::class, null) as SessionRepository
            )
        }

    /**
     * Same CacheRepository and SendDiagnosticEvent pair as the other cache use cases.
     */
    val commonGetIsFileCache: Function2<Scope, DefinitionParameters, CommonGetIsFileCache> =
        { scope, _ ->
            CommonGetIsFileCache(
                scope.get(null, CacheRepository::class, null) as CacheRepository,
                scope.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent
            )
        }

    /**
     * Depends only on SessionRepository, matching commonGetInitializationState.
     */
    val commonSetInitializationState: Function2<Scope, DefinitionParameters, CommonSetInitializationState> =
        { scope, _ ->
            CommonSetInitializationState(
                scope.get(null, SessionRepository::class, null) as SessionRepository
            )
        }

    /**
     * Depends only on SessionRepository; nothing here registers the result under the "ad_req"
     * qualifier that refresh asks for.
     */
    val getAdRequestPolicy: Function2<Scope, DefinitionParameters, GetAdRequestPolicy> =
        { scope, _ ->
            GetAdRequestPolicy(
                scope.get(null, SessionRepository::class, null) as SessionRepository
            )
        }

    /**
     * Builds on GetUniversalRequestForPayLoad plus the session, device and campaign repositories,
     * in that order.
     */
    val getAndroidAdDataRefreshRequest: Function2<Scope, DefinitionParameters, GetAndroidAdDataRefreshRequest> =
        { scope, _ ->
            GetAndroidAdDataRefreshRequest(
                scope.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, CampaignRepository::class, null) as CampaignRepository
            )
        }

    /**
     * Needs only the universal request builder, making it the lightest of the request definitions.
     */
    val getAndroidAdPlayerConfigRequest: Function2<Scope, DefinitionParameters, GetAndroidAdPlayerConfigRequest> =
        { scope, _ ->
            GetAndroidAdPlayerConfigRequest(
                scope.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad
            )
        }

    /**
     * Takes the device repository first and the session repository second; both are unqualified.
     */
    val getAndroidAdPlayerContext: Function2<Scope, DefinitionParameters, GetAndroidAdPlayerContext> =
        { scope, _ ->
            GetAndroidAdPlayerContext(
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, SessionRepository::class, null) as SessionRepository
            )
        }

    /**
     * Same first four lookups as getAndroidAdDataRefreshRequest, plus a
     * WebviewConfigurationDataSource as the fifth constructor argument.
     */
    val getAndroidAdRequest: Function2<Scope, DefinitionParameters, GetAndroidAdRequest> =
        { scope, _ ->
            GetAndroidAdRequest(
                scope.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, CampaignRepository::class, null) as CampaignRepository,
                scope.get(null, WebviewConfigurationDataSource::class, null) as WebviewConfigurationDataSource
            )
        }

    /**
     * Combines the session and mediation repositories; commonGetHeaderBiddingToken and
     * getAndroidInitializationRequest ask for the GetClientInfo type rather than this class.
     */
    val getAndroidClientInfo: Function2<Scope, DefinitionParameters, GetAndroidClientInfo> =
        { scope, _ ->
            GetAndroidClientInfo(
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, MediationRepository::class, null) as MediationRepository
            )
        }

    /**
     * Needs the universal request builder and the device repository only.
     */
    val getAndroidInitializationCompletedRequest: Function2<Scope, DefinitionParameters, GetAndroidInitializationCompletedRequest> =
        { scope, _ ->
            GetAndroidInitializationCompletedRequest(
                scope.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository
            )
        }

    /**
     * Resolves five unqualified dependencies in order, ending with LegacyUserConsentRepository,
     * which no other definition here requests.
     */
    val getAndroidInitializationRequest: Function2<Scope, DefinitionParameters, GetAndroidInitializationRequest> =
        { scope, _ ->
            GetAndroidInitializationRequest(
                scope.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
                scope.get(null, GetClientInfo::class, null) as GetClientInfo,
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, LegacyUserConsentRepository::class, null) as LegacyUserConsentRepository
            )
        }

    /**
     * Looks up device, session and mediation repositories, in that order, so construction fails at
     * the first of them the scope cannot supply.
     */
    val getAndroidLimitedSessionToken: Function2<Scope, DefinitionParameters, GetAndroidLimitedSessionToken> =
        { scope, _ ->
            GetAndroidLimitedSessionToken(
                scope.get(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
                scope.get(null, SessionRepository::class, null) as SessionRepository,
                scope.get(null, MediationRepository::class, null) as MediationRepository
            )
        }

    /**
     * Its only dependency is SessionRepository.
     */
    val getAndroidOpenGLRendererInfo: Function2<Scope, DefinitionParameters, GetAndroidOpenGLRendererInfo> =
        { scope, _ ->
            GetAndroidOpenGLRendererInfo(
                scope.get(null, SessionRepository::class, null) as SessionRepository
            )
        }

    /**
     * A labelled return that builds the timestamps helper with no arguments; the scope is ignored.
     */
    val getAndroidSharedDataTimestamps: Function2<Scope, DefinitionParameters, GetAndroidSharedDataTimestamps> =
        f@{ scope, _ ->
            return@f GetAndroidSharedDataTimestamps()
        }
}

/*
 * Declares factory lambdas that build the SDK's initialization, show, privacy, event-reporting,
 * open-measurement, consent-rule, background-work, gateway-client and error-handling objects.
 * Every lambda takes a scope and ignores its second argument. It builds one new object by passing
 * scope.b results straight into a constructor, so the order of the b calls must match the
 * constructor's parameter order. The objects form a chain: initializeSdk asks for EventObservers
 * and TriggerInitializeListener, which eventObservers and initializeListener build, and
 * eventObservers asks for the three observers built further down. Where several factories ask for
 * the same class, the t30.b_2 strings are the only thing that tells the requests apart.
 */
package ads.injection

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender

// Singleton definitions: each one resolves its constructor arguments from the scope,
// using string qualifiers to pick a dispatcher, request policy or data source.

internal val universalResponseHandler: Function2<v30.a_2, s30.a_2, HandleAndroidGatewayUniversalResponse> = { scope, _ ->
    HandleAndroidGatewayUniversalResponse(
        scope.b(null, SessionRepository::class, null),
        scope.b(null, DeviceInfoRepository::class, null),
    )
}

/**
 * The constructor takes fifteen arguments, all matched by position, so reordering any b call hands
 * the wrong object to a parameter. It asks for c0_2 with "default_dispatcher" and for
 * GetRequestPolicy with "init_req", the same string initCompletedRequest uses. Because it also
 * needs EventObservers, building it pulls in all three event observers and their own dependencies.
 */
internal val initializeSdk: Function2<v30.a_2, s30.a_2, InitializeAndroidBoldSDK> = { scope, _ ->
    InitializeAndroidBoldSDK(
        scope.b(null, c0_2::class, t30.b_2("default_dispatcher")),
        scope.b(null, InitializeOMSDK::class, null),
        scope.b(null, GetInitializationRequest::class, null),
        scope.b(null, GetRequestPolicy::class, t30.b_2("init_req")),
        scope.b(null, ClearCache::class, null),
        scope.b(null, HandleGatewayInitializationResponse::class, null),
        scope.b(null, GatewayClient::class, null),
        scope.b(null, SessionRepository::class, null),
        scope.b(null, EventObservers::class, null),
        scope.b(null, TriggerInitializeListener::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
        scope.b(null, DiagnosticEventRepository::class, null),
        scope.b(null, StorageManager::class, null),
        scope.b(null, ConfigurationReader::class, null),
        scope.b(null, SDKPropertiesManager::class, null),
    )
}

/**
 * Asks for c0_2 with "main_dispatcher", as initializeListener does, rather than the
 * "default_dispatcher" used by initializeSdk and the observers. Its GetOperativeEventApi comes
 * from operativeEventApi, which in turn needs GetOperativeEventRequest.
 */
internal val legacyShowUseCase: Function2<v30.a_2, s30.a_2, LegacyShowUseCase> = { scope, _ ->
    LegacyShowUseCase(
        scope.b(null, c0_2::class, t30.b_2("main_dispatcher")),
        scope.b(null, Show::class, null),
        scope.b(null, AdRepository::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
        scope.b(null, GetOperativeEventApi::class, null),
        scope.b(null, GetInitializationState::class, null),
        scope.b(null, SessionRepository::class, null),
    )
}

/**
 * Uses the "other_req" GetRequestPolicy, the same one transactionEventObserver takes, not the
 * "init_req" one used by the two initialization requests.
 */
internal val privacyUpdateRequest: Function2<v30.a_2, s30.a_2, SendPrivacyUpdateRequest> = { scope, _ ->
    SendPrivacyUpdateRequest(
        scope.b(null, GetPrivacyUpdateRequest::class, null),
        scope.b(null, GetRequestPolicy::class, t30.b_2("other_req")),
        scope.b(null, GatewayClient::class, null),
    )
}

/**
 * Shares the "init_req" string with initializeSdk. Editing the string in one place but not the
 * other makes the two requests ask for different policies.
 */
internal val initCompletedRequest: Function2<v30.a_2, s30.a_2, TriggerAndroidInitializationCompletedRequest> = { scope, _ ->
    TriggerAndroidInitializationCompletedRequest(
        scope.b(null, GetInitializationCompletedRequest::class, null),
        scope.b(null, GetRequestPolicy::class, t30.b_2("init_req")),
        scope.b(null, GatewayClient::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
    )
}

/**
 * Its only argument is the c0_2 asked for with "main_dispatcher".
 */
internal val initializeListener: Function2<v30.a_2, s30.a_2, TriggerInitializeListener> = { scope, _ ->
    TriggerInitializeListener(scope.b(null, c0_2::class, t30.b_2("main_dispatcher")))
}

/**
 * This is the only observer here that takes GetDiagnosticEventBatchRequest. Its c0_2 argument sits
 * third, while in operativeEventObserver and transactionEventObserver it sits second, so these
 * argument lists can't be copied between observers unchanged.
 */
internal val diagnosticEventObserver: Function2<v30.a_2, s30.a_2, DiagnosticEventObserver> = { scope, _ ->
    DiagnosticEventObserver(
        scope.b(null, GetUniversalRequestForPayLoad::class, null),
        scope.b(null, GetDiagnosticEventBatchRequest::class, null),
        scope.b(null, c0_2::class, t30.b_2("default_dispatcher")),
        scope.b(null, DiagnosticEventRepository::class, null),
        scope.b(null, UniversalRequestDataSource::class, null),
        scope.b(null, BackgroundWorker::class, null),
    )
}

/**
 * The three observers are passed by position in the order operative, diagnostic, transaction.
 * Swapping two lines would pass one observer where the constructor expects another.
 */
internal val eventObservers: Function2<v30.a_2, s30.a_2, EventObservers> = { scope, _ ->
    EventObservers(
        scope.b(null, OperativeEventObserver::class, null),
        scope.b(null, DiagnosticEventObserver::class, null),
        scope.b(null, TransactionEventObserver::class, null),
    )
}

/**
 * Needs only GetByteStringId, which operativeEventRequest also takes.
 */
internal val androidTransactionData: Function2<v30.a_2, s30.a_2, GetAndroidTransactionData> = { scope, _ ->
    GetAndroidTransactionData(scope.b(null, GetByteStringId::class, null))
}

/**
 * Its only dependency is DeviceInfoRepository.
 */
internal val commonTransactionRequest: Function2<v30.a_2, s30.a_2, GetCommonTransactionRequest> = { scope, _ ->
    GetCommonTransactionRequest(scope.b(null, DeviceInfoRepository::class, null))
}

/**
 * Ignores both lambda parameters and builds its object from an empty constructor, so it asks the
 * scope for nothing.
 */
internal val diagnosticEventBatchRequest: Function2<v30.a_2, s30.a_2, GetDiagnosticEventBatchRequest> = { _, _ ->
    GetDiagnosticEventBatchRequest()
}

/**
 * Builds the single-event request from GetSharedDataTimestamps alone, while batching is handled by
 * the separate GetDiagnosticEventBatchRequest factory.
 */
internal val diagnosticEventRequest: Function2<v30.a_2, s30.a_2, GetDiagnosticEventRequest> = { scope, _ ->
    GetDiagnosticEventRequest(scope.b(null, GetSharedDataTimestamps::class, null))
}

/**
 * Pairs OperativeEventRepository with the request builder that operativeEventRequest creates. This
 * is the object legacyShowUseCase receives.
 */
internal val operativeEventApi: Function2<v30.a_2, s30.a_2, GetOperativeEventApi> = { scope, _ ->
    GetOperativeEventApi(
        scope.b(null, OperativeEventRepository::class, null),
        scope.b(null, GetOperativeEventRequest::class, null),
    )
}

/**
 * Combines four sources into the operative-event request: GetByteStringId, DeviceInfoRepository,
 * SessionRepository and CampaignRepository.
 */
internal val operativeEventRequest: Function2<v30.a_2, s30.a_2, GetOperativeEventRequest> = { scope, _ ->
    GetOperativeEventRequest(
        scope.b(null, GetByteStringId::class, null),
        scope.b(null, DeviceInfoRepository::class, null),
        scope.b(null, SessionRepository::class, null),
        scope.b(null, CampaignRepository::class, null),
    )
}

/**
 * Like the other argument-free factories, it ignores both parameters and asks the scope for
 * nothing.
 */
internal val androidEventResponseHandler: Function2<v30.a_2, s30.a_2, HandleGatewayAndroidEventResponse> = { _, _ ->
    HandleGatewayAndroidEventResponse()
}

/**
 * Has the same shape as diagnosticEventObserver but without the batch-request argument, and with
 * c0_2 moved to second place. It still hands results to UniversalRequestDataSource and
 * BackgroundWorker.
 */
internal val operativeEventObserver: Function2<v30.a_2, s30.a_2, OperativeEventObserver> = { scope, _ ->
    OperativeEventObserver(
        scope.b(null, GetUniversalRequestForPayLoad::class, null),
        scope.b(null, c0_2::class, t30.b_2("default_dispatcher")),
        scope.b(null, OperativeEventRepository::class, null),
        scope.b(null, UniversalRequestDataSource::class, null),
        scope.b(null, BackgroundWorker::class, null),
    )
}

/**
 * Unlike the other two observers, it takes GatewayClient and the "other_req" GetRequestPolicy in
 * place of UniversalRequestDataSource and BackgroundWorker. It is the only factory here that asks
 * for ByteStringDataSource, using the "iap_transaction.pb" string.
 */
internal val transactionEventObserver: Function2<v30.a_2, s30.a_2, TransactionEventObserver> = { scope, _ ->
    TransactionEventObserver(
        scope.b(null, GetUniversalRequestForPayLoad::class, null),
        scope.b(null, c0_2::class, t30.b_2("default_dispatcher")),
        scope.b(null, TransactionEventRepository::class, null),
        scope.b(null, GatewayClient::class, null),
        scope.b(null, GetRequestPolicy::class, t30.b_2("other_req")),
        scope.b(null, ByteStringDataSource::class, t30.b_2("iap_transaction.pb")),
    )
}

/**
 * Combines GatewayClient with HandleGatewayEventResponse, both passed by position.
 */
internal val universalRequestEventSender: Function2<v30.a_2, s30.a_2, UniversalRequestEventSender> = { scope, _ ->
    UniversalRequestEventSender(
        scope.b(null, GatewayClient::class, null),
        scope.b(null, HandleGatewayEventResponse::class, null),
    )
}

/**
 * The finish, impression and start open-measurement factories take the same two arguments in the
 * same order: OpenMeasurementRepository, then SendDiagnosticEvent.
 */
internal val omFinishSession: Function2<v30.a_2, s30.a_2, AndroidOmFinishSession> = { scope, _ ->
    AndroidOmFinishSession(
        scope.b(null, OpenMeasurementRepository::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
    )
}

/**
 * Same arguments and order as omFinishSession.
 */
internal val omImpressionOccurred: Function2<v30.a_2, s30.a_2, AndroidOmImpressionOccurred> = { scope, _ ->
    AndroidOmImpressionOccurred(
        scope.b(null, OpenMeasurementRepository::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
    )
}

/**
 * Same arguments and order as omFinishSession.
 */
internal val omStartSession: Function2<v30.a_2, s30.a_2, AndroidOmStartSession> = { scope, _ ->
    AndroidOmStartSession(
        scope.b(null, OpenMeasurementRepository::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
    )
}

/**
 * Takes only OpenMeasurementRepository and, unlike the three session factories, no
 * SendDiagnosticEvent.
 */
internal val commonGetOmData: Function2<v30.a_2, s30.a_2, CommonGetOmData> = { scope, _ ->
    CommonGetOmData(scope.b(null, OpenMeasurementRepository::class, null))
}

/**
 * Takes the same single OpenMeasurementRepository argument as commonGetOmData.
 */
internal val commonIsOmActivated: Function2<v30.a_2, s30.a_2, CommonIsOMActivated> = { scope, _ ->
    CommonIsOMActivated(scope.b(null, OpenMeasurementRepository::class, null))
}

/**
 * One of only two factories here that ask the scope for Context; backgroundWorker is the other. It
 * also takes SessionRepository alongside OpenMeasurementRepository.
 */
internal val initializeOmAndroidSdk: Function2<v30.a_2, s30.a_2, InitializeOMAndroidSDK> = { scope, _ ->
    InitializeOMAndroidSDK(
        scope.b(null, Context::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
        scope.b(null, SessionRepository::class, null),
        scope.b(null, OpenMeasurementRepository::class, null),
    )
}

/**
 * Has no dependencies, so both lambda parameters are ignored.
 */
internal val developerConsentFlattenerRules: Function2<v30.a_2, s30.a_2, DeveloperConsentFlattenerRulesUseCase> = { _, _ ->
    DeveloperConsentFlattenerRulesUseCase()
}

/**
 * Has no dependencies, matching developerConsentFlattenerRules.
 */
internal val legacyConsentFlattenerRules: Function2<v30.a_2, s30.a_2, LegacyUserConsentFlattenerRulesUseCase> = { _, _ ->
    LegacyUserConsentFlattenerRulesUseCase()
}

/**
 * The BackgroundWorker built from Context is the one that diagnosticEventObserver and
 * operativeEventObserver ask for.
 */
internal val backgroundWorker: Function2<v30.a_2, s30.a_2, BackgroundWorker> = { scope, _ ->
    BackgroundWorker(scope.b(null, Context::class, null))
}

/**
 * Combines SessionRepository with LifecycleDataSource; this is the only factory here that asks for
 * LifecycleDataSource.
 */
internal val diagnosticEventRequestWorkModifier: Function2<v30.a_2, s30.a_2, DiagnosticEventRequestWorkModifier> = { scope, _ ->
    DiagnosticEventRequestWorkModifier(
        scope.b(null, SessionRepository::class, null),
        scope.b(null, LifecycleDataSource::class, null),
    )
}

/**
 * Builds CommonGatewayClient from HttpClient, HandleGatewayUniversalResponse, SendDiagnosticEvent
 * and SessionRepository, passed in that order.
 */
internal val commonGatewayClient: Function2<v30.a_2, s30.a_2, CommonGatewayClient> = { scope, _ ->
    CommonGatewayClient(
        scope.b(null, HttpClient::class, null),
        scope.b(null, HandleGatewayUniversalResponse::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
        scope.b(null, SessionRepository::class, null),
    )
}

/**
 * This is the only factory here that asks for c0_2 with "io_dispatcher". It also takes
 * AlternativeFlowReader and SDKMetricsSender alongside SendDiagnosticEvent.
 */
internal val sdkErrorHandler: Function2<v30.a_2, s30.a_2, SDKErrorHandler> = { scope, _ ->
    SDKErrorHandler(
        scope.b(null, c0_2::class, t30.b_2("io_dispatcher")),
        scope.b(null, AlternativeFlowReader::class, null),
        scope.b(null, SendDiagnosticEvent::class, null),
        scope.b(null, SDKMetricsSender::class, null),
    )
}

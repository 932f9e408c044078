/*
 * Builds one of thirty ad player exposed functions, picked by an integer fixed when the factory is
 * created, and passes it the dependencies it needs from a Scope. Each instance is a function value
 * of type (Scope, DefinitionParameters) -> ExposedFunction, so it can be handed over wherever such
 * a factory lambda is expected, and no lookup happens until it is invoked. The companion holds one
 * preset instance per index, so the constant decides which function is built and the caller
 * supplies the scope and parameters later. Most functions get their first argument from
 * ScopeResolver.resolveViewModel with the parameters, and any further arguments from scope.get.
 */
package ads.injection

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.clearStorage
import com.unity3d.ads.core.domain.exposure.deleteStorage
import com.unity3d.ads.core.domain.exposure.download
import com.unity3d.ads.core.domain.exposure.getAdContext
import com.unity3d.ads.core.domain.exposure.getAllowedPii
import com.unity3d.ads.core.domain.exposure.getConnectionType
import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import com.unity3d.ads.core.domain.exposure.getPrivacy
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import com.unity3d.ads.core.domain.exposure.getScreenWidth
import com.unity3d.ads.core.domain.exposure.getSessionToken
import com.unity3d.ads.core.domain.exposure.getStorage
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import com.unity3d.ads.core.domain.exposure.isFileCached
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown
import com.unity3d.ads.core.domain.exposure.omFinishSession
import com.unity3d.ads.core.domain.exposure.omGetData
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.exposure.omStartSession
import com.unity3d.ads.core.domain.exposure.refreshAdData
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.setAllowedPii
import com.unity3d.ads.core.domain.exposure.setPrivacy
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import com.unity3d.ads.core.domain.exposure.setStorage
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import icons.Scope
import parameters.DefinitionParameters
import resolution.ScopeResolver

/**
 * Builds the ad viewer's exposed function selected by [index], resolving its dependencies from the scope.
 */
class ExposedFunctionFactory(@JvmField val index: Int) : (Scope, DefinitionParameters) -> ExposedFunction {
    /**
     * The branch is chosen only by the index stored at construction, so one instance always builds
     * the same kind of function, and every call resolves its dependencies again from the scope it
     * is given. Each result is cast with as, so a dependency of the wrong type makes the call
     * throw ClassCastException instead of returning.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExposedFunction = when (index) {
        // Indexes 0 to 4 build the storage functions with no arguments, so scope and parameters go
        // unused on these branches.
        0 -> deleteStorage()
        1 -> clearStorage()
        2 -> getKeysStorage()
        3 -> getStorage()
        4 -> setStorage()
        // Indexes 5 to 8 each take only a SessionRepository, so changing how that repository is
        // resolved affects all four privacy functions at once.
        5 -> getPrivacyFsm(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        6 -> setPrivacyFsm(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        7 -> getPrivacy(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        8 -> setPrivacy(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        // The arguments are positional, so their order has to match getAdContext's parameter list.
        // Only GetAndroidAdPlayerContext goes through resolveViewModel with the parameters. The
        // other five come from scope.get with no qualifier, so the scope must already hold AdData,
        // ImpressionConfig, AdDataRefreshToken, IsOMActivated and AdObject, or this branch cannot
        // be built.
        9 -> getAdContext(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", GetAndroidAdPlayerContext::class.java, null, null) as GetAndroidAdPlayerContext,
            scope.get(null, AdData::class, null) as AdData,
            scope.get(null, ImpressionConfig::class, null) as ImpressionConfig,
            scope.get(null, AdDataRefreshToken::class, null) as AdDataRefreshToken,
            scope.get(null, IsOMActivated::class, null) as IsOMActivated,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        // Indexes 10 and 11 read and write the allowed PII setting through the same
        // DeviceInfoRepository type, so the getter and the setter see the same source only if the
        // scope hands back the same instance.
        10 -> getAllowedPii(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        11 -> setAllowedPii(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        12 -> getSessionToken(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        // The branches that act on the current ad (13, 14, 17, 19, 22, 23 and 24) take the
        // AdObject from scope.get as their second argument, so they depend on an AdObject being
        // present in that scope.
        13 -> markCampaignStateShown(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", CampaignRepository::class.java, null, null) as CampaignRepository,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        14 -> refreshAdData(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", Refresh::class.java, null, null) as Refresh,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        // Here AdObject is the only argument, and it is fetched through resolveViewModel with the
        // parameters rather than through scope.get as in the neighbouring branches.
        15 -> updateTrackingToken(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", AdObject::class.java, null, null) as AdObject,
        )
        16 -> sendPrivacyUpdateRequest(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SendPrivacyUpdateRequest::class.java, null, null) as SendPrivacyUpdateRequest,
        )
        17 -> sendDiagnosticEvent(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SendDiagnosticEvent::class.java, null, null) as SendDiagnosticEvent,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        18 -> incrementBannerImpressionCount(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository,
        )
        // download gets a CacheFile to carry out the caching and the scope's AdObject. The check
        // at index 21 uses a separate GetIsFileCache dependency.
        19 -> download(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", CacheFile::class.java, null, null) as CacheFile,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        20 -> getConnectionType(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        21 -> isFileCached(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", GetIsFileCache::class.java, null, null) as GetIsFileCache,
        )
        // Indexes 22 to 25 cover the OM session. Start, finish and impression take the ad's
        // AdObject, while omGetData at 25 is built from GetOmData alone.
        22 -> omStartSession(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", AndroidOmStartSession::class.java, null, null) as AndroidOmStartSession,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        23 -> omFinishSession(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", OmFinishSession::class.java, null, null) as OmFinishSession,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        24 -> omImpression(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", OmImpressionOccurred::class.java, null, null) as OmImpressionOccurred,
            scope.get(null, AdObject::class, null) as AdObject,
        )
        25 -> omGetData(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", GetOmData::class.java, null, null) as GetOmData,
        )
        // Indexes 26 to 28, and the else branch, all read from DeviceInfoRepository, which makes
        // it the most widely shared dependency in this factory.
        26 -> getDeviceVolume(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        27 -> getDeviceMaxVolume(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        // Any index that is not 0 to 28 falls through to the else branch and yields
        // getScreenWidth, not an error. GET_SCREEN_WIDTH relies on this with index 29, but 30 or
        // -1 would also quietly give a screen width function.
        28 -> getScreenHeight(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
        else -> getScreenWidth(
            ScopeResolver.resolveViewModel(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository,
        )
    }

    /**
     * The constants are shared singletons whose index must equal their case number in invoke.
     * Adding a function means adding a case above else and a constant with the new number. A
     * constant given, say, 30 with no matching case would be built as getScreenWidth.
     */
    companion object {
        /**
         * The constants are declared in the same order as the cases, starting from 0, so an
         * entry's position in this list matches its index.
         */
        @JvmField val DELETE_STORAGE = ExposedFunctionFactory(0)
        @JvmField val CLEAR_STORAGE = ExposedFunctionFactory(1)
        @JvmField val GET_KEYS_STORAGE = ExposedFunctionFactory(2)
        @JvmField val GET_STORAGE = ExposedFunctionFactory(3)
        @JvmField val SET_STORAGE = ExposedFunctionFactory(4)
        @JvmField val GET_PRIVACY_FSM = ExposedFunctionFactory(5)
        @JvmField val SET_PRIVACY_FSM = ExposedFunctionFactory(6)
        @JvmField val GET_PRIVACY = ExposedFunctionFactory(7)
        @JvmField val SET_PRIVACY = ExposedFunctionFactory(8)
        /**
         * GET_AD_CONTEXT is the constant whose function needs the most scope entries, namely six
         * dependencies.
         */
        @JvmField val GET_AD_CONTEXT = ExposedFunctionFactory(9)
        @JvmField val GET_ALLOWED_PII = ExposedFunctionFactory(10)
        @JvmField val SET_ALLOWED_PII = ExposedFunctionFactory(11)
        @JvmField val GET_SESSION_TOKEN = ExposedFunctionFactory(12)
        @JvmField val MARK_CAMPAIGN_STATE_SHOWN = ExposedFunctionFactory(13)
        @JvmField val REFRESH_AD_DATA = ExposedFunctionFactory(14)
        @JvmField val UPDATE_TRACKING_TOKEN = ExposedFunctionFactory(15)
        @JvmField val SEND_PRIVACY_UPDATE_REQUEST = ExposedFunctionFactory(16)
        @JvmField val SEND_DIAGNOSTIC_EVENT = ExposedFunctionFactory(17)
        @JvmField val INCREMENT_BANNER_IMPRESSION_COUNT = ExposedFunctionFactory(18)
        /**
         * DOWNLOAD (19) and IS_FILE_CACHED (21) are built from different dependency types, even
         * though both deal with cached files.
         */
        @JvmField val DOWNLOAD = ExposedFunctionFactory(19)
        @JvmField val GET_CONNECTION_TYPE = ExposedFunctionFactory(20)
        @JvmField val IS_FILE_CACHED = ExposedFunctionFactory(21)
        @JvmField val OM_START_SESSION = ExposedFunctionFactory(22)
        @JvmField val OM_FINISH_SESSION = ExposedFunctionFactory(23)
        @JvmField val OM_IMPRESSION = ExposedFunctionFactory(24)
        @JvmField val OM_GET_DATA = ExposedFunctionFactory(25)
        @JvmField val GET_DEVICE_VOLUME = ExposedFunctionFactory(26)
        @JvmField val GET_DEVICE_MAX_VOLUME = ExposedFunctionFactory(27)
        @JvmField val GET_SCREEN_HEIGHT = ExposedFunctionFactory(28)
        /**
         * Index 29 has no explicit case and reaches getScreenWidth only through the else branch.
         */
        @JvmField val GET_SCREEN_WIDTH = ExposedFunctionFactory(29)
    }
}

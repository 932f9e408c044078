/*
 * Gathers many unrelated interface implementations into one adapter, where the kind fixed at
 * construction picks the branch each method runs, so one instance always takes the same branch.
 * createComponent maps kinds to component factories, transfer converts colour values between
 * linear and encoded form, and resolveRun computes text selection ranges. fromBundle rebuilds
 * media objects from Bundles, recursing through other factories, including a fresh
 * DispatchAdapter(24) that decodes stream keys for kind 23. Methods such as apply, invokeCallback,
 * onReady and provideObjectInputStream ignore kind entirely. The only shared state written here is
 * the lazily created VersionRegistry.instance.
 */
package app.dispatch

import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import androidx.appcompat.widget.b4_2
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.media3.common.b_2
import androidx.media3.common.c_2
import bundleutil.BundleHelpers
import builders.RequestDraft
import builders.UriDraft
import callbacks.CallbackHook
import checks.Checks
import collect.ArrayFrozenList
import collect.ArrayFrozenMap
import collect.FrozenList
import collect.FrozenMap
import colorspace.DoubleTransform
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import components.ComponentCreator
import components.ComponentKey
import executors.MainExecutor
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import media.AdGroupEntry
import media.AdSchedule
import media.AdTagSettings
import media.BundleFactory
import media.BundleSerializable
import media.ClipBounds
import media.ClipSettings
import media.ClipSettingsBuilder
import media.ColorProfile
import media.DrmSettings
import media.DrmSettingsBuilder
import media.FavoriteRating
import media.LiveSettings
import media.LocalSource
import media.MediaEntry
import media.PercentageScore
import media.PlayerEventListener
import media.RatingBase
import media.RequestInfo
import media.RestoredEntry
import media.SubtitleEntry
import media.SubtitleEntryBuilder
import media.TrackFormatBuilder
import media.TrackMetadata
import mediautil.ListenerEvent
import mediautil.ValueConsumer
import messagingdata.MessagingEvent
import player.IntValueTarget
import selectiondefaults.SelectionDefaults
import selectionsupport.SelectionMath
import support.TypeChecks
import app.sync5.TypeAndLayoutUtils
import textselection.SelectionAdjuster
import textselection.SelectionAnchor
import textselection.SelectionBoundaries
import textselection.SelectionRange
import textselection.SelectionSnapshot
import transport.PayloadTransformer
import useragent.AgentPublisher
import useragent.VersionEntry
import useragent.VersionRegistry

/**
 * The kind value is the only field, and it is read in every kind-dependent method, so callers must
 * pick it to match the interface they will call; kinds without a branch fall to each method's else
 * case.
 */
class DispatchAdapter(val kind: Int) :
    SelectionAdjuster,
    DoubleTransform,
    CallbackHook,
    BundleFactory<BundleSerializable>,
    PayloadTransformer<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    com.google.firebase.storage.p_2,
    INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    com.vungle.ads.internal.util.m_2,
    ComponentCreator<Any?>,
    ListenerEvent<Any?>,
    ValueConsumer<Any?> {

    /**
     * Kinds 0 to 13 each map to one registrar or executor; any other kind, negative ones included,
     * ends in FirebaseSessionsRegistrar.a.
     */
    override fun createComponent(c: b4_2): Any? = when (kind) {
        0 -> AbtRegistrar.a(c)
        // Kinds 1 to 3 read values held by ExecutorsRegistrar and cast them, so a holder with a
        // value of another type fails with ClassCastException.
        1 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        2 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        3 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        4 -> MainExecutor.INSTANCE
        5 -> TransportRegistrar.a(c)
        6 -> FirebaseInstallationsRegistrar.a(c)
        7 -> FirebaseMessagingRegistrar.a(c)
        8 -> {
            // The VersionEntry values come from the container argument for that component key and
            // are handed unchanged to the publisher.
            val entries = c.d(ComponentKey.of(VersionEntry::class.java))
            // Lazily created shared registry, guarded by double-checked locking.
            val registry = VersionRegistry.instance ?: synchronized(VersionRegistry::class.java) {
                VersionRegistry.instance ?: VersionRegistry(0).also { VersionRegistry.instance = it }
            }
            // Every publisher built here shares the same registry, because the singleton is reused
            // once it exists.
            AgentPublisher(entries, registry)
        }
        9 -> FirebaseSessionsRegistrar.e(c)
        10 -> FirebaseSessionsRegistrar.b(c)
        11 -> FirebaseSessionsRegistrar.d(c)
        12 -> FirebaseSessionsRegistrar.f(c)
        13 -> FirebaseSessionsRegistrar.c(c)
        else -> FirebaseSessionsRegistrar.a(c)
    }

    /**
     * The argument must be an IntValueTarget or the cast throws; the number delivered is this
     * adapter's kind.
     */
    override fun accept(it: Any?) {
        (it as IntValueTarget).deliver(kind)
    }

    /**
     * Serializes the messaging event into an in-memory byte buffer with the shared codec and
     * returns the bytes.
     */
    override fun apply(it: Any?): ByteArray {
        val message = it as MessagingEvent
        val codec = com.google.firebase.messaging.n_2.a
        val output = ByteArrayOutputStream()
        try {
            codec.encode(message, output)
        } catch (ignored: IOException) {
            // Whatever was written before the failure is returned.
        }
        return output.toByteArray()
    }

    /**
     * Any kind other than 6 or 7 returns the input unchanged, for example 0.3 stays 0.3.
     */
    override fun transfer(value: Double): Double {
        var result = value
        // 6: linear to sRGB-encoded, 7: sRGB-encoded to linear.
        when (kind) {
            6 -> {
                // Both branches work on the magnitude and restore the sign with copySign, so
                // negative inputs map symmetrically: with kind 7, -0.5 gives about -0.214, just as
                // 0.5 gives about 0.214.
                val magnitude = if (result < 0.0) -result else result
                // Above the threshold the power curve is the exact inverse of kind 7's, (y^(1/2.4)
                // - 0.0521...) / 0.9478...; below it the value is divided by 0.0773..., so 0.002
                // becomes about 0.0258.
                result = Math.copySign(
                    if (magnitude >= 0.0031308049535603718)
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else
                        magnitude / 0.07739938080495357,
                    result,
                )
            }
            7 -> {
                val magnitude = if (result < 0.0) -result else result
                // Worked example for 0.5: 0.9478... * 0.5 + 0.0521... is about 0.526, and
                // 0.526^2.4 is about 0.214; at or below 0.04045 the value is just scaled, so 0.02
                // becomes about 0.00155.
                return Math.copySign(
                    if (magnitude >= 0.04045)
                        Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else
                        0.07739938080495357 * magnitude,
                    result,
                )
            }
            else -> {}
        }
        return result
    }

    override fun c(value: Any?, raiser: com.google.firebase.storage.l_2) {
        // Not supported by any kind; always fails.
        when (kind) {
            4 -> {
                TypeChecks.ensureType(value)
                throw NullPointerException()
            }
            else -> {
                TypeChecks.ensureType(value)
                throw NullPointerException()
            }
        }
    }

    /**
     * The listener must be a PlayerEventListener; the repeat mode it receives is this adapter's
     * kind.
     */
    override fun invoke(it: Any?) {
        (it as PlayerEventListener).onRepeatModeChanged(kind)
    }

    override fun invokeCallback(invocation: Invocation) =
        SharedInstances.a(invocation)

    override fun onReady(token: String?) = InMemoryTokenStorage.a(token)

    override fun provideObjectInputStream(inputStream: InputStream?): ObjectInputStream =
        com.vungle.ads.internal.util.n_2.a(inputStream)

    /**
     * Both branches return the same already-completed task with a null result, whatever the
     * incoming result is.
     */
    override fun then(result: Any?): Task<Any?> = when (kind) {
        1 -> Tasks.forResult(null)
        else -> Tasks.forResult(null)
    }

    /**
     * Kind 1 uses the raw offsets, kinds 3 and 4 snap to word or paragraph boundaries, and every
     * other kind adjusts only the handle being dragged, starting from the previous selection.
     */
    override fun resolveRun(l0: SelectionSnapshot): SelectionRange {
        val entry = l0.currentEntry
        when (kind) {
            // Both anchors come from the entry's raw start and end offsets; the crossed flag is
            // set only when crossStatus reports 1.
            1 -> return SelectionRange(
                entry.anchorForOffset(entry.rawStartOffset),
                entry.anchorForOffset(entry.rawEndOffset),
                l0.crossStatus() == 1,
            )
            3 -> return SelectionMath.adjustToBoundary(l0, SelectionBoundaries.wordBoundary)
            4 -> return SelectionMath.adjustToBoundary(l0, SelectionBoundaries.paragraphBoundary)
            else -> {
                // With no earlier selection there is nothing to adjust incrementally, so the
                // default initial adjuster decides the range.
                val previous = l0.previousSelection
                    ?: return SelectionDefaults.initialAdjuster.resolveRun(l0)
                val isStartHandle = l0.isStartHandle
                val start: SelectionAnchor
                val end: SelectionAnchor
                val moved: SelectionAnchor
                val before: SelectionAnchor
                // Only the dragged handle is recomputed; the other anchor is carried over from the
                // previous selection unchanged.
                if (isStartHandle) {
                    start = SelectionMath.updateAnchor(l0, entry, previous.start)
                    end = previous.end
                    moved = start
                    before = previous.start
                } else {
                    start = previous.start
                    end = SelectionMath.updateAnchor(l0, entry, previous.end)
                    moved = end
                    before = previous.end
                }
                // If the dragged anchor did not move, the same previous range object is returned,
                // so callers see no change.
                if (moved == before) {
                    return previous
                }
                // The crossed flag is set when crossStatus is 1, or when it is 3 and the start
                // offset lies after the end offset, for example start 8 and end 3.
                val forward = l0.crossStatus() == 1 || (l0.crossStatus() == 3 && start.offset > end.offset)
                var decoded = SelectionRange(start, end, forward)
                // Within one selectable, equal offsets mean empty. Across two selectables, the
                // selection is empty when the leading anchor sits at offset 0 and the other anchor
                // sits at the current entry's text length, for example start at offset 10 of a
                // 10-character text and end at offset 0 of the next one.
                val collapsed = if (start.selectableId == end.selectableId) {
                    start.offset == end.offset
                } else if ((if (forward) start else end).offset == 0) {
                    val other = if (forward) end else start
                    entry.layoutResult.layoutInput.text.plainText.length == other.offset
                } else {
                    false
                }
                // A collapsed selection is widened to the next or previous character break.
                if (collapsed) {
                    val positions = entry.layoutResult.layoutInput.text.plainText
                    // Empty text has no character break to move to, so the collapsed range is
                    // returned as it is.
                    if (positions.length != 0) {
                        val length = positions.length
                        val rawOffset = entry.rawStartOffset
                        // The widening is driven by the entry's raw start offset. At 0 it can only
                        // grow forward to the next break, and at the text length only back to the
                        // previous break, with the crossed flag set so the dragged handle ends on
                        // the correct side.
                        decoded = if (rawOffset == 0) {
                            val boundary = TypeAndLayoutUtils.nextBreak(0, positions)
                            if (isStartHandle) {
                                decoded.copy(start = SelectionMath.anchorAt(start, entry, boundary), handlesCrossed = true)
                            } else {
                                decoded.copy(end = SelectionMath.anchorAt(end, entry, boundary), handlesCrossed = false)
                            }
                        } else if (rawOffset == length) {
                            val boundary = TypeAndLayoutUtils.previousBreak(length, positions)
                            if (isStartHandle) {
                                decoded.copy(start = SelectionMath.anchorAt(start, entry, boundary), handlesCrossed = false)
                            } else {
                                decoded.copy(end = SelectionMath.anchorAt(end, entry, boundary), handlesCrossed = true)
                            }
                        } else {
                            // In the middle of the text, the direction follows the dragged handle
                            // and the previous crossed flag. For example, a start handle on an
                            // uncrossed selection moves back to the previous break, while an end
                            // handle on an uncrossed selection moves forward to the next one.
                            val affinity = previous.handlesCrossed
                            val boundary = if (isStartHandle xor affinity) {
                                TypeAndLayoutUtils.previousBreak(rawOffset, positions)
                            } else {
                                TypeAndLayoutUtils.nextBreak(rawOffset, positions)
                            }
                            if (isStartHandle) {
                                decoded.copy(start = SelectionMath.anchorAt(start, entry, boundary), handlesCrossed = affinity)
                            } else {
                                decoded.copy(end = SelectionMath.anchorAt(end, entry, boundary), handlesCrossed = affinity)
                            }
                        }
                    }
                }
                return decoded
            }
        }
    }

    /**
     * Each kind decodes one object type from the keys its own class defines; nested objects are
     * decoded through the matching FACTORY. A kind without a branch wraps the whole bundle in
     * RestoredEntry.
     */
    override fun fromBundle(bundle: Bundle): BundleSerializable = when (kind) {
        // A missing group list gives an empty array rather than null; each stored group bundle is
        // decoded in order by AdGroupEntry's factory.
        10 -> {
            val groupBundles = bundle.getParcelableArrayList<Bundle>(AdSchedule.KEY_GROUPS)
            val groups: Array<AdGroupEntry?>
            if (groupBundles == null) {
                groups = arrayOfNulls(0)
            } else {
                groups = arrayOfNulls(groupBundles.size)
                for (index in 0 until groupBundles.size) {
                    groups[index] = AdGroupEntry.FACTORY.fromBundle(groupBundles[index]) as AdGroupEntry
                }
            }
            val positionUs = bundle.getLong(AdSchedule.KEY_POSITION_US, 0L)
            // When a key is absent, position falls back to 0, the removed group count to 0 and the
            // duration to this fixed negative default.
            val durationUs = bundle.getLong(AdSchedule.KEY_DURATION_US, -9223372036854775807L)
            val removedGroupCount = bundle.getInt(AdSchedule.KEY_REMOVED_GROUP_COUNT, 0)
            AdSchedule(null, groups, positionUs, durationUs, removedGroupCount)
        }
        // Absent scalar keys read as 0 or false through the Bundle getters, while absent arrays
        // and the URI list become empty arrays so the entry never holds nulls there.
        11 -> bundle.run {
            val timeUs = getLong(AdGroupEntry.KEY_TIME_US)
            val count = getInt(AdGroupEntry.KEY_COUNT)
            val originalCount = getInt(AdGroupEntry.KEY_ORIGINAL_COUNT)
            val uris = getParcelableArrayList<Uri>(AdGroupEntry.KEY_URIS)
            val states = getIntArray(AdGroupEntry.KEY_STATES)
            val durationsUs = getLongArray(AdGroupEntry.KEY_DURATIONS_US)
            val resumeOffsetUs = getLong(AdGroupEntry.KEY_CONTENT_RESUME_OFFSET_US)
            val serverSideInserted = getBoolean(AdGroupEntry.KEY_SERVER_SIDE_INSERTED)
            AdGroupEntry(
                timeUs,
                count,
                originalCount,
                states ?: intArrayOf(),
                uris?.toTypedArray() ?: emptyArray<Uri>(),
                durationsUs ?: longArrayOf(),
                resumeOffsetUs,
                serverSideInserted,
            )
        }
        // Absent colour space, range and transfer keys all become -1, and absent HDR info stays
        // null.
        13 -> bundle.run {
            ColorProfile(
                getInt(ColorProfile.KEY_SPACE, -1),
                getInt(ColorProfile.KEY_RANGE, -1),
                getInt(ColorProfile.KEY_TRANSFER, -1),
                getByteArray(ColorProfile.KEY_HDR_INFO),
            )
        }
        16 -> {
            val builder = TrackFormatBuilder()
            // The class loader is set before any Parcelable is read, so the Metadata and
            // DrmInitData values can be unparcelled.
            bundle.classLoader = BundleHelpers::class.java.classLoader
            // Every scalar or string field below falls back to the matching field of defaults when
            // its key is absent, so a bundle with no keys yields the default format.
            val defaults = b_2.I
            builder.id = bundle.getString(b_2.J) ?: defaults.a
            builder.label = bundle.getString(b_2.K) ?: defaults.b
            builder.language = bundle.getString(b_2.L) ?: defaults.c
            builder.selectionFlags = bundle.getInt(b_2.M, defaults.d)
            builder.roleFlags = bundle.getInt(b_2.N, defaults.e)
            builder.averageBitrate = bundle.getInt(b_2.O, defaults.f)
            builder.peakBitrate = bundle.getInt(b_2.P, defaults.g)
            builder.codecs = bundle.getString(b_2.Q) ?: defaults.i
            builder.metadata = bundle.getParcelable<Metadata>(b_2.R) ?: defaults.j
            builder.containerMimeType = bundle.getString(b_2.S) ?: defaults.k
            builder.sampleMimeType = bundle.getString(b_2.T) ?: defaults.l
            builder.maxInputSize = bundle.getInt(b_2.U, defaults.m)
            // Initialization data is read from consecutive index keys until the first missing one.
            // If entries 0 and 1 exist but 2 does not, the list has two entries even when 3 is
            // present.
            val initData = ArrayList<ByteArray>()
            var index = 0
            while (true) {
                val data = bundle.getByteArray(b_2.d(index)) ?: break
                initData.add(data)
                index++
            }
            builder.initializationData = initData
            builder.drmInitData = bundle.getParcelable<DrmInitData>(b_2.W)
            builder.subsampleOffsetUs = bundle.getLong(b_2.X, defaults.p)
            builder.width = bundle.getInt(b_2.Y, defaults.q)
            builder.height = bundle.getInt(b_2.Z, defaults.r)
            builder.frameRate = bundle.getFloat(b_2.a0, defaults.s)
            builder.rotationDegrees = bundle.getInt(b_2.b0, defaults.t)
            builder.pixelWidthHeightRatio = bundle.getFloat(b_2.c0, defaults.u)
            builder.projectionData = bundle.getByteArray(b_2.d0)
            builder.stereoMode = bundle.getInt(b_2.e0, defaults.w)
            val colorBundle = bundle.getBundle(b_2.f0)
            // The colour profile is set only when a nested bundle exists; otherwise the builder
            // keeps whatever colour info it already had.
            if (colorBundle != null) {
                builder.colorInfo = ColorProfile.FACTORY.fromBundle(colorBundle) as ColorProfile
            }
            builder.channelCount = bundle.getInt(b_2.g0, defaults.y)
            builder.sampleRate = bundle.getInt(b_2.h0, defaults.z)
            builder.pcmEncoding = bundle.getInt(b_2.i0, defaults.A)
            builder.encoderDelay = bundle.getInt(b_2.j0, defaults.B)
            builder.encoderPadding = bundle.getInt(b_2.k0_2, defaults.C)
            builder.accessibilityChannel = bundle.getInt(b_2.l0, defaults.D)
            builder.tileCountHorizontal = bundle.getInt(b_2.n0, defaults.E)
            builder.tileCountVertical = bundle.getInt(b_2.o0, defaults.F)
            builder.cryptoType = bundle.getInt(b_2.m0, defaults.G)
            b_2(builder)
        }
        // The stored rating type must be 0, or the check rejects the bundle. An unrated bundle
        // gives the no-argument rating, and the favourite flag is read only when the bundle is
        // marked as rated.
        17 -> {
            Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 0)
            if (bundle.getBoolean(FavoriteRating.KEY_RATED, false)) {
                FavoriteRating(bundle.getBoolean(FavoriteRating.KEY_IS_FAVORITE, false))
            } else {
                FavoriteRating()
            }
        }
        18 -> bundle.run {
            // A missing media id becomes the empty string; each missing nested bundle below is
            // replaced by its UNSET or EMPTY constant, except the local source, which stays null.
            val mediaId = getString(MediaEntry.KEY_MEDIA_ID, "")
            val liveBundle = getBundle(MediaEntry.KEY_LIVE_CONFIG)
            val live = if (liveBundle == null) LiveSettings.UNSET else LiveSettings.FACTORY.fromBundle(liveBundle) as LiveSettings
            val metadataBundle = getBundle(MediaEntry.KEY_METADATA)
            val metadata = if (metadataBundle == null) TrackMetadata.EMPTY else TrackMetadata.FACTORY.fromBundle(metadataBundle) as TrackMetadata
            val clippingBundle = getBundle(MediaEntry.KEY_CLIPPING)
            val clipping = if (clippingBundle == null) ClipBounds.UNSET else ClipSettings.FACTORY.fromBundle(clippingBundle) as ClipBounds
            val requestBundle = getBundle(MediaEntry.KEY_REQUEST_METADATA)
            val request = if (requestBundle == null) RequestInfo.EMPTY else RequestInfo.FACTORY.fromBundle(requestBundle) as RequestInfo
            val localBundle = getBundle(MediaEntry.KEY_LOCAL_CONFIG)
            val local = if (localBundle != null) LocalSource.FACTORY.fromBundle(localBundle) as LocalSource else null
            MediaEntry(mediaId, clipping, local, live, metadata, request)
        }
        // The ad tag URI is required; a bundle without it throws NullPointerException from the
        // non-null assertion.
        19 -> AdTagSettings(UriDraft(bundle.getParcelable<Uri>(AdTagSettings.KEY_AD_TAG_URI)!!))
        20 -> {
            val builder = ClipSettingsBuilder()
            val defaults = ClipSettings.UNSET
            val startMs = bundle.getLong(ClipSettings.KEY_START_MS, defaults.startPositionMs)
            // The start must not be negative, and the end must be either Long.MIN_VALUE or
            // non-negative; any other value is rejected before the builder is used.
            Checks.checkArgument(startMs >= 0L)
            builder.startPositionMs = startMs
            val endMs = bundle.getLong(ClipSettings.KEY_END_MS, defaults.endPositionMs)
            Checks.checkArgument(endMs == Long.MIN_VALUE || endMs >= 0L)
            builder.endPositionMs = endMs
            builder.relativeToLiveWindow = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_LIVE, defaults.relativeToLiveWindow)
            builder.relativeToDefaultPosition = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_DEFAULT, defaults.relativeToDefaultPosition)
            builder.startsAtKeyFrame = bundle.getBoolean(ClipSettings.KEY_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame)
            ClipBounds(builder)
        }
        21 -> bundle.run {
            // The scheme string is required, and UUID.fromString throws IllegalArgumentException
            // if it is not a valid UUID.
            val uuid = UUID.fromString(getString(DrmSettings.KEY_SCHEME)!!)
            val licenseUri = getParcelable<Uri>(DrmSettings.KEY_LICENSE_URI)
            val empty: BaseBundle = Bundle.EMPTY
            // A missing header bundle is replaced by Bundle.EMPTY, and the identity check then
            // selects the shared empty map.
            val headerBundle: BaseBundle = getBundle(DrmSettings.KEY_HEADERS) ?: empty
            val headers = if (headerBundle === empty) {
                ArrayFrozenMap.EMPTY
            } else {
                val map = HashMap<String, String>()
                if (headerBundle !== empty) {
                    // Keys whose getString result is null are left out, so only string-valued
                    // headers reach the map.
                    for (key in headerBundle.keySet()) {
                        val value = headerBundle.getString(key)
                        if (value != null) {
                            map[key] = value
                        }
                    }
                }
                FrozenMap.copyOf(map)
            }
            val multiSession = getBoolean(DrmSettings.KEY_MULTI_SESSION, false)
            val playClearContent = getBoolean(DrmSettings.KEY_PLAY_CLEAR, false)
            val forceDefaultLicenseUri = getBoolean(DrmSettings.KEY_FORCE_DEFAULT_URI, false)
            val trackTypes = FrozenList.copyOf(getIntegerArrayList(DrmSettings.KEY_SESSION_TRACK_TYPES) ?: ArrayList<Int>())
            val keySetId = getByteArray(DrmSettings.KEY_KEY_SET_ID)
            val builder = DrmSettingsBuilder(uuid)
            builder.licenseUri = licenseUri
            builder.headers = FrozenMap.copyOf(headers)
            builder.multiSession = multiSession
            builder.forceDefaultLicenseUri = forceDefaultLicenseUri
            builder.playClearContent = playClearContent
            builder.sessionTrackTypes = FrozenList.copyOf(trackTypes)
            // The key set id is copied before it goes into the builder, so later changes to the
            // bundle's array do not reach the settings.
            builder.keySetId = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
            DrmSettings(builder)
        }
        22 -> bundle.run {
            LiveSettings(
                getLong(LiveSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                getLong(LiveSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L),
                getLong(LiveSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                getFloat(LiveSettings.KEY_MIN_SPEED, -3.4028235E38F),
                getFloat(LiveSettings.KEY_MAX_SPEED, -3.4028235E38F),
            )
        }
        23 -> bundle.run {
            val drmBundle = getBundle(LocalSource.KEY_DRM)
            val drm = if (drmBundle == null) null else DrmSettings.FACTORY.fromBundle(drmBundle) as DrmSettings
            val adsBundle = getBundle(LocalSource.KEY_ADS)
            val ads = if (adsBundle != null) AdTagSettings.FACTORY.fromBundle(adsBundle) as AdTagSettings else null
            val keyBundles = getParcelableArrayList<Bundle>(LocalSource.KEY_STREAM_KEYS)
            val streamKeys = if (keyBundles == null) {
                ArrayFrozenList.EMPTY
            } else {
                // Stream key bundles are decoded by a new adapter of kind 24, which is the
                // StreamKey branch of this same method.
                BundleHelpers.decodeList(DispatchAdapter(24), keyBundles)
            }
            val subtitleBundles = getParcelableArrayList<Bundle>(LocalSource.KEY_SUBTITLES)
            val subtitles = if (subtitleBundles == null) {
                ArrayFrozenList.EMPTY
            } else {
                BundleHelpers.decodeList(SubtitleEntry.FACTORY, subtitleBundles)
            }
            // The URI is required and Objects.requireNonNull throws if it is missing; the MIME
            // type and cache key may be null.
            LocalSource(
                Objects.requireNonNull(getParcelable<Uri>(LocalSource.KEY_URI)),
                getString(LocalSource.KEY_MIME_TYPE),
                drm,
                ads,
                streamKeys,
                getString(LocalSource.KEY_CACHE_KEY),
                subtitles,
                null,
            )
        }
        // Each of the three indices defaults to 0 when its key is absent.
        24 -> StreamKey(
            bundle.getInt(StreamKey.d, 0),
            bundle.getInt(StreamKey.e, 0),
            bundle.getInt(StreamKey.f, 0),
        )
        // Every request field is nullable, so an empty bundle gives a request with no URI, query
        // or extras.
        25 -> {
            val draft = RequestDraft(9)
            draft.uri = bundle.getParcelable<Uri>(RequestInfo.KEY_URI)
            draft.query = bundle.getString(RequestInfo.KEY_QUERY)
            draft.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS)
            RequestInfo(draft)
        }
        26 -> bundle.run {
            // Only the URI is required; both flags default to 0, and the text fields stay null
            // when absent.
            val uri = getParcelable<Uri>(SubtitleEntry.KEY_URI)!!
            val mimeType = getString(SubtitleEntry.KEY_MIME_TYPE)
            val language = getString(SubtitleEntry.KEY_LANGUAGE)
            val selectionFlags = getInt(SubtitleEntry.KEY_SELECTION_FLAGS, 0)
            val roleFlags = getInt(SubtitleEntry.KEY_ROLE_FLAGS, 0)
            val label = getString(SubtitleEntry.KEY_LABEL)
            val id = getString(SubtitleEntry.KEY_ID)
            val builder = SubtitleEntryBuilder(uri)
            builder.mimeType = mimeType
            builder.language = language
            builder.selectionFlags = selectionFlags
            builder.roleFlags = roleFlags
            builder.label = label
            builder.id = id
            SubtitleEntry(builder)
        }
        27 -> bundle.run {
            val builder = c_2()
            builder.a = getCharSequence(TrackMetadata.KEY_TITLE)
            builder.b = getCharSequence(TrackMetadata.KEY_ARTIST)
            builder.c = getCharSequence(TrackMetadata.KEY_ALBUM_TITLE)
            builder.d = getCharSequence(TrackMetadata.KEY_ALBUM_ARTIST)
            builder.e = getCharSequence(TrackMetadata.KEY_DISPLAY_TITLE)
            builder.f = getCharSequence(TrackMetadata.KEY_SUBTITLE)
            builder.g = getCharSequence(TrackMetadata.KEY_DESCRIPTION)
            // The artwork bytes are cloned, so the metadata does not share the bundle's array; the
            // artwork type stays null unless its key is present.
            val artwork = getByteArray(TrackMetadata.KEY_ARTWORK_DATA)
            val artworkTypeKey = TrackMetadata.KEY_ARTWORK_DATA_TYPE
            val artworkType: Int? = if (containsKey(artworkTypeKey)) getInt(artworkTypeKey) else null
            builder.j = artwork?.clone()
            builder.k = artworkType
            builder.l = getParcelable<Uri>(TrackMetadata.KEY_ARTWORK_URI)
            builder.x = getCharSequence(TrackMetadata.KEY_WRITER)
            builder.y = getCharSequence(TrackMetadata.KEY_COMPOSER)
            builder.z = getCharSequence(TrackMetadata.KEY_CONDUCTOR)
            builder.C = getCharSequence(TrackMetadata.KEY_GENRE)
            builder.D = getCharSequence(TrackMetadata.KEY_COMPILATION)
            builder.E = getCharSequence(TrackMetadata.KEY_STATION)
            builder.G = getBundle(TrackMetadata.KEY_EXTRAS)
            // Ratings go through RatingBase's factory, whose kind-specific branches check the
            // stored rating type.
            if (containsKey(TrackMetadata.KEY_USER_RATING)) {
                val ratingBundle = getBundle(TrackMetadata.KEY_USER_RATING)
                if (ratingBundle != null) {
                    builder.h = RatingBase.FACTORY.fromBundle(ratingBundle) as RatingBase
                }
            }
            if (containsKey(TrackMetadata.KEY_OVERALL_RATING)) {
                val ratingBundle = getBundle(TrackMetadata.KEY_OVERALL_RATING)
                if (ratingBundle != null) {
                    builder.i = RatingBase.FACTORY.fromBundle(ratingBundle) as RatingBase
                }
            }
            // The numeric and boolean fields are set only when their key is present, because the
            // plain getters would return 0 or false and overwrite the builder's unset values.
            if (containsKey(TrackMetadata.KEY_TRACK_NUMBER)) {
                builder.m = getInt(TrackMetadata.KEY_TRACK_NUMBER)
            }
            if (containsKey(TrackMetadata.KEY_TOTAL_TRACK_COUNT)) {
                builder.n = getInt(TrackMetadata.KEY_TOTAL_TRACK_COUNT)
            }
            if (containsKey(TrackMetadata.KEY_FOLDER_TYPE)) {
                builder.o = getInt(TrackMetadata.KEY_FOLDER_TYPE)
            }
            if (containsKey(TrackMetadata.KEY_IS_BROWSABLE)) {
                builder.p = getBoolean(TrackMetadata.KEY_IS_BROWSABLE)
            }
            if (containsKey(TrackMetadata.KEY_IS_PLAYABLE)) {
                builder.q = getBoolean(TrackMetadata.KEY_IS_PLAYABLE)
            }
            if (containsKey(TrackMetadata.KEY_RECORDING_YEAR)) {
                builder.r = getInt(TrackMetadata.KEY_RECORDING_YEAR)
            }
            if (containsKey(TrackMetadata.KEY_RECORDING_MONTH)) {
                builder.s = getInt(TrackMetadata.KEY_RECORDING_MONTH)
            }
            if (containsKey(TrackMetadata.KEY_RECORDING_DAY)) {
                builder.t = getInt(TrackMetadata.KEY_RECORDING_DAY)
            }
            if (containsKey(TrackMetadata.KEY_RELEASE_YEAR)) {
                builder.u = getInt(TrackMetadata.KEY_RELEASE_YEAR)
            }
            if (containsKey(TrackMetadata.KEY_RELEASE_MONTH)) {
                builder.v = getInt(TrackMetadata.KEY_RELEASE_MONTH)
            }
            if (containsKey(TrackMetadata.KEY_RELEASE_DAY)) {
                builder.w = getInt(TrackMetadata.KEY_RELEASE_DAY)
            }
            if (containsKey(TrackMetadata.KEY_DISC_NUMBER)) {
                builder.A = getInt(TrackMetadata.KEY_DISC_NUMBER)
            }
            if (containsKey(TrackMetadata.KEY_TOTAL_DISC_COUNT)) {
                builder.B = getInt(TrackMetadata.KEY_TOTAL_DISC_COUNT)
            }
            if (containsKey(TrackMetadata.KEY_MEDIA_TYPE)) {
                builder.F = getInt(TrackMetadata.KEY_MEDIA_TYPE)
            }
            TrackMetadata(builder)
        }
        // The rating type must be 1. A stored percent of -1, which is also the value used when the
        // key is absent, gives an unrated score; any other value, such as 42.5, is passed to the
        // constructor.
        28 -> {
            Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 1)
            val percent = bundle.getFloat(PercentageScore.KEY_PERCENT, -1.0F)
            if (percent == -1.0F) PercentageScore() else PercentageScore(percent)
        }
        else -> RestoredEntry(bundle)
    }
}

/*
 * Rebuilds parcelable objects from a Parcel for 29 different types, so one creator class can serve
 * as the CREATOR for many of them. The kind passed to the constructor picks the type.
 * createFromParcel and newArray switch on the same kind values, so each instance produces both
 * single objects and arrays of one type. Most kinds hand the parcel to the type's own Parcel
 * constructor. Kinds 3, 6, 7–9 and 17 read fields directly. Kind 1 reads a framework
 * MediaDescription and converts it into a MediaDescriptionCompat.
 */
package android.support.v4.media

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.media3.container.CreationTime
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame

import wallpaper2.AbstractEncoderUtils

/**
 * Parcelable creator shared by several parcelable types; [kind] selects the type.
 */
class a_2(private val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Parcel stores no field names, so each branch must read values in exactly the order the
     * matching writer wrote them. Only kind 1 can return null, when the framework creator yields
     * no description.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Kinds 0 to 27 each map to one fixed type. Every other value, including negatives, falls
        // through to GeobFrame.
        return when (kind) {
            0 -> MediaBrowserCompat.MediaItem(parcel)
            1 -> {
                val description: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
                var result: Any? = null
                if (description != null) {
                    // Values taken from the b_2 helpers are collected in this holder and later
                    // cast, field by field, into the MediaDescriptionCompat constructor arguments.
                    // Fields g and h are filled only after the extras are processed.
                    val fields = d_2()
                    fields.a = b_2.g(description)
                    fields.b = b_2.i(description)
                    fields.c = b_2.h(description)
                    fields.d = b_2.c(description)
                    fields.e = b_2.e(description)
                    fields.f = b_2.f(description)
                    var extras: Bundle? = b_2.d(description)
                    if (extras != null) {
                        // The extras are replaced by the result of
                        // AbstractEncoderUtils.unparcelBundle before any key is looked up.
                        extras = AbstractEncoderUtils.unparcelBundle(extras)
                    }
                    val mediaUri: Uri? = if (extras != null) {
                        extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    // Suppose the extras hold MEDIA_URI, NULL_BUNDLE_FLAG and one other key, so
                    // the size is 3. The two internal keys are removed and only the third key is
                    // kept. If the extras hold only MEDIA_URI, with size 1 and no flag, they
                    // become an empty but non-null bundle.
                    if (mediaUri != null) {
                        // Extras holding only the media URI and the null-bundle flag are dropped.
                        if (!extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            || extras.size() != 2
                        ) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            result = extras
                        }
                    } else {
                        result = extras
                    }
                    // Result is null at this point when the description had no extras or the
                    // extras were dropped.
                    fields.h = result
                    // A URI found in the extras takes priority over the value from
                    // c_2.a(description).
                    if (mediaUri != null) {
                        fields.g = mediaUri
                    } else {
                        fields.g = c_2.a(description)
                    }
                    val compat = MediaDescriptionCompat(
                        fields.a as String?,
                        fields.b as CharSequence?,
                        fields.c as CharSequence?,
                        fields.d as CharSequence?,
                        fields.e as Bitmap?,
                        fields.f as Uri?,
                        fields.h as Bundle?,
                        fields.g as Uri?
                    )
                    // The variable is reused here: it now holds the compat object that is
                    // returned, while the extras bundle already sits in fields.h.
                    result = compat
                    // The source MediaDescription is stored on the compat object in its field i.
                    compat.i = description
                }
                result
            }
            2 -> MediaMetadataCompat(parcel)
            3 -> {
                // The style int is read before the float value, so the writer must use that same
                // order.
                val ratingStyle = parcel.readInt()
                val ratingValue = parcel.readFloat()
                RatingCompat(ratingStyle, ratingValue)
            }
            4 -> ResultReceiver(parcel)
            5 -> ActivityResult(parcel)
            6 -> {
                // The !! throws a NullPointerException if a null IntentSender was written. The
                // intent read next may be null.
                val sender = parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The mask is read before the values and is passed to the constructor in that same
                // order.
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                IntentSenderRequest(sender, intent, flagsMask, flagsValues)
            }
            7 -> ParcelableSnapshotMutableFloatState(parcel.readFloat())
            8 -> ParcelableSnapshotMutableIntState(parcel.readInt())
            9 -> ParcelableSnapshotMutableLongState(parcel.readLong())
            10 -> DrmInitData(parcel)
            11 -> Metadata(parcel)
            12 -> StreamKey(parcel)
            13 -> CreationTime(parcel)
            14 -> MdtaMetadataEntry(parcel)
            15 -> Mp4LocationData(parcel)
            16 -> HlsTrackMetadataEntry(parcel)
            17 -> {
                // The url is read first but passed as the second constructor argument, so the
                // writer must write the string before the int. The !! throws if the string is
                // null.
                val url = parcel.readString()!!
                val controlCode = parcel.readInt()
                AppInfoTable(controlCode, url)
            }
            18 -> EventMessage(parcel)
            19 -> PictureFrame(parcel)
            20 -> VorbisComment(parcel)
            21 -> IcyHeaders(parcel)
            22 -> IcyInfo(parcel)
            23 -> ApicFrame(parcel)
            24 -> BinaryFrame(parcel)
            25 -> ChapterFrame(parcel)
            26 -> ChapterTocFrame(parcel)
            27 -> CommentFrame(parcel)
            else -> GeobFrame(parcel)
        }
    }

    /**
     * Uses the same kind mapping as createFromParcel, so each array's element type matches the
     * objects this instance creates. A negative size throws NegativeArraySizeException from
     * arrayOfNulls.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            1 -> arrayOfNulls<MediaDescriptionCompat>(size)
            2 -> arrayOfNulls<MediaMetadataCompat>(size)
            3 -> arrayOfNulls<RatingCompat>(size)
            4 -> arrayOfNulls<ResultReceiver>(size)
            5 -> arrayOfNulls<ActivityResult>(size)
            6 -> arrayOfNulls<IntentSenderRequest>(size)
            7 -> arrayOfNulls<ParcelableSnapshotMutableFloatState>(size)
            8 -> arrayOfNulls<ParcelableSnapshotMutableIntState>(size)
            9 -> arrayOfNulls<ParcelableSnapshotMutableLongState>(size)
            10 -> arrayOfNulls<DrmInitData>(size)
            11 -> arrayOfNulls<Metadata>(size)
            12 -> arrayOfNulls<StreamKey>(size)
            13 -> arrayOfNulls<CreationTime>(size)
            14 -> arrayOfNulls<MdtaMetadataEntry>(size)
            15 -> arrayOfNulls<Mp4LocationData>(size)
            16 -> arrayOfNulls<HlsTrackMetadataEntry>(size)
            17 -> arrayOfNulls<AppInfoTable>(size)
            18 -> arrayOfNulls<EventMessage>(size)
            19 -> arrayOfNulls<PictureFrame>(size)
            20 -> arrayOfNulls<VorbisComment>(size)
            21 -> arrayOfNulls<IcyHeaders>(size)
            22 -> arrayOfNulls<IcyInfo>(size)
            23 -> arrayOfNulls<ApicFrame>(size)
            24 -> arrayOfNulls<BinaryFrame>(size)
            25 -> arrayOfNulls<ChapterFrame>(size)
            26 -> arrayOfNulls<ChapterTocFrame>(size)
            27 -> arrayOfNulls<CommentFrame>(size)
            else -> arrayOfNulls<GeobFrame>(size)
        }
    }
}

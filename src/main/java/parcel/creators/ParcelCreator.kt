package parcel.creators

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache

import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.model.CategoryId
import com.cyridex.themify.core.alarm.managers.ads.model.PreviewId
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandler
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandlerImpl
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
import com.sollebex.lib.banner.di.HtmlBannerComponent
import com.sollebex.lib.banner.utils.Logger

import yt.p0_2

/**
 * One creator serves many types, and switchIndex selects the type. createFromParcel and newArray
 * must agree on the type for the same index. Any index above 28 falls through to
 * HtmlBannerComponent.
 */
class ParcelCreator(val switchIndex : Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        // Each branch must read fields in exactly the order they were written. A single reordered
        // or skipped read shifts every later value.
        return when (switchIndex) {
            0 -> MlltFrame(parcel)
            1 -> PrivFrame(parcel)
            2 -> {
                // The id and values are required, and `!!` throws NullPointerException on null.
                // The description may be null.
                val id = parcel.readString()!!
                val description = parcel.readString()
                val values = parcel.createStringArray()!!
                TextInformationFrame(id, description, p0_2.s(values))
            }
            3 -> UrlLinkFrame(parcel)
            4 -> MotionPhotoMetadata(parcel)
            5 -> SmtaMetadataEntry(parcel)
            6 -> PrivateCommand(parcel)
            7 -> SpliceInsertCommand(parcel)
            // Nothing is read, because this command carries no fields.
            8 -> SpliceNullCommand()
            9 -> SpliceScheduleCommand(parcel)
            10 -> {
                // ptsTime must be read before playbackPositionUs, since both are longs and cannot
                // be told apart.
                val ptsTime = parcel.readLong()
                val playbackPositionUs = parcel.readLong()
                TimeSignalCommand(ptsTime, playbackPositionUs)
            }
            11 -> VorbisComment(parcel)
            12 -> NavBackStackEntryState(parcel)
            13 -> ParcelImpl(parcel)
            14 -> {
                val key = parcel.readString()!!
                // A size of zero gives empty extras. A negative size makes the LinkedHashMap
                // constructor throw IllegalArgumentException. If a name repeats, the later value
                // replaces the earlier one, and insertion order is kept.
                val size = parcel.readInt()
                val extras = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    val name = parcel.readString()!!
                    val value = parcel.readString()!!
                    extras[name] = value
                }
                MemoryCache.Key(key, extras)
            }
            // The nested creators consume the parcel, PreviewId first and then CategoryId. Only
            // their values are kept.
            15 -> BlockerAdsId(
                PreviewId.CREATOR.createFromParcel(parcel).value,
                CategoryId.CREATOR.createFromParcel(parcel).value
            )
            16 -> CategoryId(parcel.readString()!!)
            17 -> PreviewId(parcel.readString()!!)
            18 -> ContentCatalogIdUiModel.CategoryId(parcel.readString()!!)
            19 -> ContentCatalogIdUiModel.CategoryName(parcel.readString()!!)
            // The CategoryId is read before the CategoryName.
            20 -> ContentCatalogIdUiModel.Id(
                ContentCatalogIdUiModel.CategoryId.CREATOR.createFromParcel(parcel).value,
                ContentCatalogIdUiModel.CategoryName.CREATOR.createFromParcel(parcel).value
            )
            21 -> ContentIdUiModel.CatalogId(parcel.readString()!!)
            // The PreviewId is read before the CatalogId.
            22 -> ContentIdUiModel.Id(
                ContentIdUiModel.PreviewId.CREATOR.createFromParcel(parcel).value,
                ContentIdUiModel.CatalogId.CREATOR.createFromParcel(parcel).value
            )
            23 -> ContentIdUiModel.PreviewId(parcel.readString()!!)
            24 -> WrappedParcelable(parcel)
            25 -> {
                // `end` is the position where this object stops. Fields other than id 2 are
                // skipped, so unknown fields do not break reading. If field 2 repeats, the last
                // one wins. If it is absent, the bundle stays null.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                        continue
                    }
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
                // This checks that reading stopped exactly at `end`.
                SafeParcelReader.ensureAtEnd(parcel, end)
                RemoteMessage(bundle)
            }
            26 -> {
                // The int is read and discarded so the parcel stays aligned. The object is built
                // without it.
                parcel.readInt()
                WebViewCallbacksHandlerImpl()
            }
            // readString may return null, and the value is passed on unchanged.
            27 -> WebViewCommandsFactoryImpl(parcel.readString())
            28 -> {
                // As above, this int is consumed only to keep later reads aligned.
                parcel.readInt()
                WebViewInjectDataMapperImpl()
            }
            else -> HtmlBannerComponent(
                parcel.readParcelable<Logger>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewCallbacksHandler>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewCommandsFactory>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewInjectDataMapper>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readLong()
            )
        }
    }

    /**
     * Each element type matches the type createFromParcel builds for the same index. The returned
     * array holds only nulls.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (switchIndex) {
            0 -> {
                arrayOfNulls<MlltFrame>(size)
            }
            1 -> {
                arrayOfNulls<PrivFrame>(size)
            }
            2 -> {
                arrayOfNulls<TextInformationFrame>(size)
            }
            3 -> {
                arrayOfNulls<UrlLinkFrame>(size)
            }
            4 -> {
                arrayOfNulls<MotionPhotoMetadata>(size)
            }
            5 -> {
                arrayOfNulls<SmtaMetadataEntry>(size)
            }
            6 -> {
                arrayOfNulls<PrivateCommand>(size)
            }
            7 -> {
                arrayOfNulls<SpliceInsertCommand>(size)
            }
            8 -> {
                arrayOfNulls<SpliceNullCommand>(size)
            }
            9 -> {
                arrayOfNulls<SpliceScheduleCommand>(size)
            }
            10 -> {
                arrayOfNulls<TimeSignalCommand>(size)
            }
            11 -> {
                arrayOfNulls<VorbisComment>(size)
            }
            12 -> {
                arrayOfNulls<NavBackStackEntryState>(size)
            }
            13 -> {
                arrayOfNulls<ParcelImpl>(size)
            }
            14 -> {
                arrayOfNulls<MemoryCache.Key>(size)
            }
            15 -> {
                arrayOfNulls<BlockerAdsId>(size)
            }
            16 -> {
                arrayOfNulls<CategoryId>(size)
            }
            17 -> {
                arrayOfNulls<PreviewId>(size)
            }
            18 -> {
                arrayOfNulls<ContentCatalogIdUiModel.CategoryId>(size)
            }
            19 -> {
                arrayOfNulls<ContentCatalogIdUiModel.CategoryName>(size)
            }
            20 -> {
                arrayOfNulls<ContentCatalogIdUiModel.Id>(size)
            }
            21 -> {
                arrayOfNulls<ContentIdUiModel.CatalogId>(size)
            }
            22 -> {
                arrayOfNulls<ContentIdUiModel.Id>(size)
            }
            23 -> {
                arrayOfNulls<ContentIdUiModel.PreviewId>(size)
            }
            24 -> {
                arrayOfNulls<WrappedParcelable>(size)
            }
            25 -> {
                arrayOfNulls<RemoteMessage>(size)
            }
            26 -> {
                arrayOfNulls<WebViewCallbacksHandlerImpl>(size)
            }
            27 -> {
                arrayOfNulls<WebViewCommandsFactoryImpl>(size)
            }
            28 -> {
                arrayOfNulls<WebViewInjectDataMapperImpl>(size)
            }
            else -> {
                arrayOfNulls<HtmlBannerComponent>(size)
            }
        }
    }
}

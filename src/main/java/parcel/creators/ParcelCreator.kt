/*
 * Rebuilds app and banner-library objects from a Parcel, with switchIndex choosing the type.
 * Composite ids are read by creating creators for their parts and unwrapping each part's value, so
 * the order of those nested calls fixes the field order inside the parcel. newArray gives the
 * typed array that belongs to the same index.
 */
package parcel.creators

import android.os.Parcel
import android.os.Parcelable

import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.model.CategoryId
import com.cyridex.themify.core.alarm.managers.ads.model.PreviewId
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandler
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandlerImpl
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
import com.sollebex.lib.banner.di.HtmlBannerComponent
import com.sollebex.lib.banner.utils.Logger

/**
 * One creator serves many types, and switchIndex selects the type (the creators of library types
 * R8 merged in as indices 0 to 14, 24 and 25 are the libraries' own). createFromParcel and newArray
 * must agree on the type for the same index. Any index above 28 falls through to
 * HtmlBannerComponent.
 */
class ParcelCreator(val switchIndex : Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        // Indices without a branch here, including 0 to 14, 24 and 25, reach the else branch. That
        // branch reads four non-null parcelables with HtmlBannerComponent's class loader and then
        // a long.
        return when (switchIndex) {
            // A BlockerAdsId is read as a PreviewId followed by a CategoryId, each through that
            // type's CREATOR, and only their string values are kept.
            15 -> BlockerAdsId(
                PreviewId.CREATOR.createFromParcel(parcel).value,
                CategoryId.CREATOR.createFromParcel(parcel).value
            )
            // A null string in the parcel makes !! throw NullPointerException instead of building
            // an id.
            16 -> CategoryId(parcel.readString()!!)
            17 -> PreviewId(parcel.readString()!!)
            18 -> ContentCatalogIdUiModel.CategoryId(parcel.readString()!!)
            19 -> ContentCatalogIdUiModel.CategoryName(parcel.readString()!!)
            // Reads a category id string and then a category name string, the order in which they
            // must have been written.
            20 -> ContentCatalogIdUiModel.Id(
                (ParcelCreator(18).createFromParcel(parcel) as ContentCatalogIdUiModel.CategoryId).value,
                (ParcelCreator(19).createFromParcel(parcel) as ContentCatalogIdUiModel.CategoryName).value
            )
            21 -> ContentIdUiModel.CatalogId(parcel.readString()!!)
            // The preview id (index 23) is read before the catalog id (index 21), so the read
            // order does not follow the numeric order of the indices.
            22 -> ContentIdUiModel.Id(
                (ParcelCreator(23).createFromParcel(parcel) as ContentIdUiModel.PreviewId).value,
                (ParcelCreator(21).createFromParcel(parcel) as ContentIdUiModel.CatalogId).value
            )
            23 -> ContentIdUiModel.PreviewId(parcel.readString()!!)
            26 -> {
                // The int is read and dropped so the parcel position moves past it; the handler
                // itself takes no data.
                parcel.readInt()
                WebViewCallbacksHandlerImpl()
            }
            // Unlike the id branches, this branch passes a null string on as it is.
            27 -> WebViewCommandsFactoryImpl(parcel.readString())
            28 -> {
                parcel.readInt()
                WebViewInjectDataMapperImpl()
            }
            else -> HtmlBannerComponent(
                parcel.readParcelable<Logger>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewCallbacksHandler>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewCommandsFactory>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readParcelable<WebViewInjectDataMapper<*, *>>(HtmlBannerComponent::class.java.classLoader)!!,
                parcel.readLong()
            )
        }
    }

    /**
     * The array is filled with nulls and sized by the caller; a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (switchIndex) {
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

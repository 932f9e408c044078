/*
 * Dispatches on a fixed integer index to one of many unrelated zero-argument computations, so that
 * one Function0 class can stand in for many lambdas, each reading what it needs from target.
 * invoke casts target to the type its index expects and returns the result as Any?. Indices 11–12,
 * 19–20 and 23–28 are handed to decodeImage, runAction and enumOrdinal, which switch on the same
 * index again. If target's class does not match its index, the cast fails with ClassCastException,
 * and any index outside 0–28 returns target cast to ValueHolder.
 */
package app.providers

import android.app.NotificationManager
import android.app.WallpaperManager
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import appinfo.AppInfo
import category.CategoryArgs
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import content.ContentManager
import content.ContentManagerDelegate
import icons.SingletonComponentImpl
import home.HomeTab
import items.ItemKey
import localization.LocalizationDao
import localization.LocalizationDaoFactory
import localization.LocalizationEntryPoint
import localization.PrepopulatedContentSource
import notification.NotificationsController
import app.banner.coroutine.ReloadRewardedBanner
import selection.FilterSelection
import selection.LayoutSelection
import selection.SortSelection
import state.ValueHolder
import style.CardStyle
import style.GridStyle
import wallpaper.WallpaperInstaller
import wallpaperparams.AlternateFrom
import wallpaperparams.DefaultFrom
import wallpaperparams.WallpaperFrom
import java.io.File
import kotlin.jvm.functions.Function0

/**
 * target and index are fixed at construction, and every invoke recomputes its result, because this
 * class caches nothing between calls.
 */
class SwitchProvider(
  val target: Any,
  val index: Int
) : Function0<Any?> {
  override fun invoke(): Any? = when (index) {
    0 -> c2.g_2((target as c2.t_2).d)
    // The cast to InputMethodManager fails if getSystemService returns null for this context.
    1 -> (target as h2.q_2).a.context.getSystemService("input_method") as InputMethodManager
    // The false argument is BaseInputConnection's fullEditor flag, so the connection is created as
    // a non-full editor.
    2 -> BaseInputConnection((target as h2.d0_2).a, false)
    3 -> {
      val brush: l2.b_2 = target as l2.b_2
      val size = (brush.c.value as f1.f_2).a
      // size goes on to brush.a.b only when it differs from f1.f_2.c and f1.f_2.f returns false
      // for it; otherwise the result is null.
      if (size != f1.f_2.c && !f1.f_2.f(size)) brush.a.b(size) else null
    }
    4 -> {
      val popup: q2.q_2 = target as q2.q_2
      // The result is a Boolean, true only when q2.q_2.j(popup) is non-null and popupContentSize
      // has been set.
      q2.q_2.j(popup) != null && popup.popupContentSize != null
    }
    5 -> {
      val dataStore: v3.i0_2<*> = target as v3.i0_2<*>
      // dataStore.a is invoked on every call to produce the File, and its absolute path is the key
      // for the uniqueness check below.
      val file: File = dataStore.a.invoke() as File
      val absolutePath: String = file.absolutePath
      // The lock on v3.i0_2.k guards the shared path set v3.i0_2.j, so two callers racing on one
      // path cannot both pass the contains check. The first caller registers the path and gets the
      // file back. A later call for a path already in the set throws, and this class never removes
      // paths from it.
      synchronized(v3.i0_2.k) {
        val activeFiles: MutableSet<String> = v3.i0_2.j
        if (!activeFiles.contains(absolutePath)) {
          activeFiles.add(absolutePath)
          return@synchronized file
        }
        throw IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
      }
    }
    6 -> gq.j_2.K(target as androidx.lifecycle.p1_2)
    7 -> {
      val entry: p6.o_2 = target as p6.o_2
      p6.a0_2(entry.a, entry.v)
    }
    8 -> {
      val owner: k.d_2 = target as k.d_2
      // The key from owner.d() is resolved through owner.a, which must be a z6.g0_2.
      val key: String = owner.d()
      (owner.a as z6.g0_2).d(key)
    }
    9 -> {
      val connectionSource: SQLiteOpenHelper
      val config: e7.g_2 = target as e7.g_2
      // With a non-null name and config.d set, the name is placed under noBackupFilesDir and
      // passed on as an absolute path. Otherwise config.b is passed unchanged, even when it is
      // null.
      if (config.b != null && config.d) {
        val file: File = File(config.a.noBackupFilesDir, config.b)
        connectionSource = e7.f_2(config.a, file.absolutePath, k.q_2(null as Any?, 0), config.c, config.e)
      } else {
        connectionSource = e7.f_2(config.a, config.b, k.q_2(null as Any?, 0), config.c, config.e)
      }
      // Write-ahead logging is set from config.g before the helper is returned, so callers receive
      // it already configured.
      connectionSource.setWriteAheadLoggingEnabled(config.g)
      connectionSource
    }
    10 -> (target as c8.n_2).s.value as m8.i_2
    // Both image indices share decodeImage, which picks the decoder by the same index.
    11, 12 -> decodeImage()
    13 -> {
      val appInfo: AppInfo = target as AppInfo
      // getPackageInfo throws NameNotFoundException if the package is missing, and versionName may
      // be null.
      appInfo.context.packageManager.getPackageInfo(appInfo.context.packageName, 0).versionName
    }
    14 -> WallpaperManager.getInstance((target as WallpaperInstaller).context)
    15 -> (mp.a_2.x((target as LocalizationDaoFactory).context, LocalizationEntryPoint::class.java) as SingletonComponentImpl).localizationDaoProvider.get() as LocalizationDao
    // The caller owns the returned asset stream and must close it.
    16 -> (target as PrepopulatedContentSource).context.assets.open("database/prepopulate_localization_content.json")
    17 -> ContentManagerDelegate(target as ContentManager)
    18 -> (target as NotificationsController).context.getSystemService("notification") as NotificationManager
    19 -> {
      // The action's result is discarded and Unit returned, the same as for index 20.
      runAction()
      Unit
    }
    20 -> {
      runAction()
      Unit
    }
    21 -> {
      // The b field of each visible item must be a String, and it becomes an ItemKey in the same
      // order as the items.
      val layoutInfo = (target as z.k0).b.value as z.x_2
      val visibleItems = layoutInfo.f as Iterable<*>
      val keys = ArrayList<ItemKey>(yy.b0_2.n(visibleItems, 10))
      for (item in visibleItems) {
        val key = (item as z.y_2).b as String
        keys.add(ItemKey(key))
      }
      keys
    }
    22 -> {
      // Each of the three arguments is required. A missing or null value throws
      // IllegalStateException, and a value that is not a String throws ClassCastException.
      val categoryId: String = (target as SavedStateHandle).get<Any>("categoryId") as String? ?: error("Required value was null.")
      val categoryName: String = target.get<Any>("categoryName") as String? ?: error("Required value was null.")
      val fromArg: String = target.get<Any>("fromArg") as String? ?: error("Required value was null.")
      var from: WallpaperFrom = DefaultFrom
      // fromArg is matched against each WallpaperFrom title: DefaultFrom.title keeps DefaultFrom,
      // AlternateFrom.title selects AlternateFrom, and any other string throws.
      if (fromArg != DefaultFrom.title) {
        from = AlternateFrom
        if (fromArg != AlternateFrom.title) {
          throw IllegalArgumentException("Wrong WallpaperParams.From argument -> " + fromArg)
        }
      }
      CategoryArgs(categoryId, categoryName, from)
    }
    23, 24, 25, 26, 27, 28 -> enumOrdinal()
    else -> target as ValueHolder
  }

  /**
   * Index 11 decodes a still image with BitmapFactory in bounds and full passes, and any other
   * index (12 from invoke) decodes through Movie. The d8.g_2 flag is true only when the bitmap was
   * sampled or scaled.
   */
  fun decodeImage(): d8.g_2 = when (index) {
    11 -> {
      val decoder: d8.e_2 = target as d8.e_2
      val options = BitmapFactory.Options()
      val source = decoder.a
      // After each BitmapFactory pass, safeSource.b is checked, and any exception it holds is
      // thrown in place of the decode result.
      val safeSource = d8.b_2(source.c())
      val bufferedSource = gq.h_2.C(safeSource)
      // First pass reads only the bounds, from a peeked copy of the source.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeStream(gq.h_2.C(i30.z_2(bufferedSource)).inputStream(), null, options)
      val boundsError = safeSource.b as Exception?
      if (boundsError != null) {
        throw boundsError
      }
      options.inJustDecodeBounds = false
      val outMimeType: String? = options.outMimeType
      // decoder.d's ordinal picks the EXIF policy: 0 never applies it, 1 applies it only for MIME
      // types in d8.n_2.a, and 2 always applies it.
      val applyExif: Boolean = when (decoder.d.ordinal) {
        0 -> false
        1 -> outMimeType != null && d8.n_2.a.contains(outMimeType)
        2 -> true
        else -> throw xy.n_2()
      }
      val exifData: d8.j_2 = if (applyExif) {
        val exif = b4.g_2(d8.k_2(gq.h_2.C(i30.z_2(bufferedSource)).inputStream()))
        val flipAttribute = exif.c("Orientation")
        val flipOrientation: Int = if (flipAttribute != null) {
          try {
            flipAttribute.f(exif.f)
          } catch (e: NumberFormatException) {
            1
          }
        } else {
          1
        }
        // A missing or unparsable Orientation tag counts as 1, with no flip and no rotation. For
        // example, value 5 gives isFlipped true and 270 degrees, while value 6 gives no flip and
        // 90 degrees.
        val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
        val rotationAttribute = exif.c("Orientation")
        val rotationOrientation: Int = if (rotationAttribute != null) {
          try {
            rotationAttribute.f(exif.f)
          } catch (e: NumberFormatException) {
            1
          }
        } else {
          1
        }
        val rotationDegrees: Int = when (rotationOrientation) {
          3, 4 -> 180
          5, 8 -> 270
          6, 7 -> 90
          else -> 0
        }
        d8.j_2(isFlipped, rotationDegrees)
      } else {
        d8.j_2.c
      }
      val exifError = safeSource.b as Exception?
      if (exifError != null) {
        throw exifError
      }
      options.inMutable = false
      val requestOptions: m8.m_2 = decoder.b
      requestOptions.c?.let { colorSpace -> options.inPreferredColorSpace = colorSpace }
      options.inPremultiplied = requestOptions.h
      var config: Bitmap.Config? = requestOptions.b
      val rotation: Int = exifData.b
      val flipped: Boolean = exifData.a
      // The bitmap is later drawn onto a software Canvas for the flip or rotation, so a null or
      // HARDWARE config is replaced by ARGB_8888.
      if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
        config = Bitmap.Config.ARGB_8888
      }
      // With requestOptions.g set, ARGB_8888 JPEG decodes fall back to RGB_565, which uses 2 bytes
      // per pixel instead of 4.
      if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
        config = Bitmap.Config.RGB_565
      }
      // outConfig comes from the bounds pass, and an RGBA_F16 source keeps F16 unless HARDWARE was
      // chosen.
      options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
      val metadata = source.a()
      val isResource = metadata is d8.u_2
      val context = requestOptions.a
      val size = requestOptions.d
      // For a d8.u_2 source where kotlin.jvm.internal.p_2.C(size) holds, no sampling is done. The
      // resizing is left to BitmapFactory's density scaling, from the resource's density to the
      // screen's densityDpi.
      if (isResource && kotlin.jvm.internal.p_2.C(size)) {
        options.inSampleSize = 1
        options.inScaled = true
        options.inDensity = (metadata as d8.u_2).d
        options.inTargetDensity = context.resources.displayMetrics.densityDpi
      } else {
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        if (outWidth > 0 && outHeight > 0) {
          // At 90 or 270 degrees the decoded width and height swap roles, so the target is
          // compared against the image as it will look after rotation.
          val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
          val srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight
          val scale = requestOptions.e
          val dstWidth = if (kotlin.jvm.internal.p_2.C(size)) srcWidth else r8.d_2.e(size.a, scale)
          val dstHeight = if (kotlin.jvm.internal.p_2.C(size)) srcHeight else r8.d_2.e(size.b, scale)
          // Each sample is the highest power of two not above the source-to-target ratio. Ordinal
          // 0 takes the smaller and ordinal 1 the larger. For example, 4000x3000 into 1000x1000
          // gives 4 and 2, so ordinal 0 samples by 2 and ordinal 1 by 4. A target larger than the
          // source yields 0, which is raised to 1 below.
          val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
          val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
          var sampleSize: Int = when (scale.ordinal) {
            0 -> Math.min(widthSample, heightSample)
            1 -> Math.max(widthSample, heightSample)
            else -> throw xy.n_2()
          }
          if (sampleSize < 1) {
            sampleSize = 1
          }
          options.inSampleSize = sampleSize
          val inSample = sampleSize.toDouble()
          // These ratios are the scale still needed after sampling. With a sample of 2, the
          // example decodes at 2000x1500, giving ratios 0.5 and about 0.667. Ordinal 0 takes the
          // larger and ordinal 1 the smaller.
          val widthRatio = dstWidth / (srcWidth / inSample)
          val heightRatio = dstHeight / (srcHeight / inSample)
          var scaleFactor: Double = when (scale.ordinal) {
            0 -> Math.max(widthRatio, heightRatio)
            1 -> Math.min(widthRatio, heightRatio)
            else -> throw xy.n_2()
          }
          // With requestOptions.f set, the image is never scaled up past its sampled size.
          if (requestOptions.f && scaleFactor > 1.0) {
            scaleFactor = 1.0
          }
          options.inScaled = scaleFactor != 1.0
          if (options.inScaled) {
            // The scale is expressed as the ratio inTargetDensity/inDensity, with one side pinned
            // to Int.MAX_VALUE so the other side keeps as many digits as possible. For 0.667,
            // inDensity is Int.MAX_VALUE and inTargetDensity is about 1.43 billion.
            if (scaleFactor > 1.0) {
              options.inDensity = mz.c_2.a(Int.MAX_VALUE / scaleFactor)
              options.inTargetDensity = Int.MAX_VALUE
            } else {
              options.inDensity = Int.MAX_VALUE
              options.inTargetDensity = mz.c_2.a(Int.MAX_VALUE * scaleFactor)
            }
          }
        } else {
          // Unknown bounds, meaning a non-positive outWidth or outHeight, turn off both sampling
          // and scaling.
          options.inSampleSize = 1
          options.inScaled = false
        }
      }
      // Unlike the earlier passes, this decode reads bufferedSource itself and closes it through
      // use.
      val decodeStream: Bitmap? = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
      val decodeError = safeSource.b as Exception?
      if (decodeError != null) {
        throw decodeError
      }
      var bitmap: Bitmap = decodeStream ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
      // The bitmap's density is set to the screen's densityDpi, matching the Resources given to
      // BitmapDrawable below.
      bitmap.density = context.resources.displayMetrics.densityDpi
      // Apply the EXIF flip and rotation onto a new bitmap.
      if (flipped || rotation > 0) {
        val matrix = Matrix()
        val centerX = bitmap.width / 2.0f
        val centerY = bitmap.height / 2.0f
        if (flipped) {
          matrix.postScale(-1.0f, 1.0f, centerX, centerY)
        }
        if (rotation > 0) {
          matrix.postRotate(rotation.toFloat(), centerX, centerY)
        }
        val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Mapping the bounds through the matrix shows where the transformed image lands, and
        // translating by its top-left corner moves it back to the origin. For example, a 100x50
        // bitmap rotated 90 degrees about (50,25) maps to left 25 and top -25, so it is shifted by
        // (-25, 25).
        matrix.mapRect(rect)
        if (rect.left != 0.0f || rect.top != 0.0f) {
          matrix.postTranslate(-rect.left, -rect.top)
        }
        // A quarter turn swaps the output's width and height.
        val output: Bitmap = if (rotation == 90 || rotation == 270) {
          Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
        } else {
          Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        }
        Canvas(output).drawBitmap(bitmap, matrix, d8.m_2.a)
        // Once drawn, the source bitmap is recycled, and only output is used afterwards.
        bitmap.recycle()
        bitmap = output
      }
      val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
      d8.g_2(bitmapDrawable, options.inSampleSize > 1 || options.inScaled)
    }
    else -> {
      val decoder: d8.s_2 = target as d8.s_2
      val source = decoder.a
      val bufferedSource = if (decoder.c) {
        gq.h_2.C(d8.p_2(source.c()))
      } else {
        source.c()
      }
      val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
      // A null Movie and a movie with zero width or height are rejected in the same way.
      if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
        throw IllegalStateException("Failed to decode GIF.")
      }
      val requestOptions: m8.m_2 = decoder.b
      // An opaque movie with requestOptions.g set uses RGB_565. Otherwise the requested config is
      // used, with HARDWARE replaced by ARGB_8888.
      val config: Bitmap.Config? = if (movie.isOpaque && requestOptions.g) {
        Bitmap.Config.RGB_565
      } else {
        val requested = requestOptions.b
        if (requested == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requested
      }
      val movieDrawable = f8.b_2(movie, config, requestOptions.e)
      a0.a0_2.t(requestOptions.l.a.get("coil#repeat_count"))
      movieDrawable.q = -1
      a0.a0_2.t(requestOptions.l.a.get("coil#animation_start_callback"))
      a0.a0_2.t(requestOptions.l.a.get("coil#animation_end_callback"))
      a0.a0_2.t(requestOptions.l.a.get("coil#animated_transformation"))
      movieDrawable.r = null
      movieDrawable.s = p8.a_2.UNCHANGED
      movieDrawable.t = false
      movieDrawable.invalidateSelf()
      d8.g_2(movieDrawable, false)
    }
  }

  /**
   * Index 28, like any index other than 23–27, reads the ordinal of SortSelection's option.
   */
  fun enumOrdinal(): Int = when (index) {
    23 -> (target as HomeTab).ordinal
    24 -> (target as FilterSelection).option.ordinal
    25 -> (target as LayoutSelection).option.ordinal
    26 -> (target as GridStyle).ordinal
    27 -> (target as CardStyle).ordinal
    else -> (target as SortSelection).option.ordinal
  }

  fun runAction() {
    // Index 19 logs an event with the banner's event params and then closes the banner. Any other
    // index (20 from invoke) passes a new ReloadRewardedBanner, together with mp.a_2.F of the view
    // model, to zl.j_2.r0.
    when (index) {
      19 -> {
        val monetizationBannerViewModel: MonetizationBannerViewModel = target as MonetizationBannerViewModel
        monetizationBannerViewModel.analytics.logEvent("emb_011", monetizationBannerViewModel.bannerParams.event)
        monetizationBannerViewModel.close()
      }
      else -> {
        d40.a_2.a()
        val rewardedBannerViewModel: RewardedBannerViewModel = target as RewardedBannerViewModel
        zl.j_2.r0(mp.a_2.F(rewardedBannerViewModel), null, 0, ReloadRewardedBanner(rewardedBannerViewModel, null), 3)
      }
    }
  }
}

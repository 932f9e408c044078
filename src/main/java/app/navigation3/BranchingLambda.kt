/*
 * A single one-argument function stands in for many unrelated callbacks: the constructor's branch
 * number picks the behaviour, and receiver and extra hold the values that call site captured.
 * invoke casts the input to the type its branch expects and passes it to a helper, which switches
 * on branch again to choose between its two or three variants. The fields are never reassigned, so
 * one instance can be invoked any number of times. Each helper's else arm relies on invoke having
 * sent it only its own branches.
 */
package app.navigation3

import access.DismissReason
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import android.os.CancellationSignal
import androidx.navigation.NavArgument
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import c20.j_2
import kotlinx.coroutines.Job as n1_2
import catalogitems.CollectionItemSelector
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import com.sollebex.lib.banner.utils.LoggerImpl
import com.sollebex.lib.banner.worker.PrecacheBannerWebViewWorker
import f1.c_2
import f1.f_2
import g1.j0
import androidx.compose.material3.SheetValue as s3_2
import itemcontent.ItemsContent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import lists.ListHeaders
import lists.ListItemSelector
import androidx.compose.material.ModalBottomSheetValue as o1_2
import navargs.NavLambdas
import navlisteners.DestinationListener
import navtypes.ArgTypes
import notificationaccess.AccessSheetState
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.State as f3_2
import androidx.compose.runtime.DisposableEffectScope as k0
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2
import precache.PrefsPrecacheStore
import s.p0_2
import selection.ItemHolder
import transform.ScaleState
import transform.TransformState
import wallpaper.SetWallpaperType
import garrenex.SetWallpaperJob
import wallpaperstate.SettingWallpaper
import app.lambda.y_2

/**
 * Single-argument function shared by many call sites; [branch] selects the behaviour,
 * [receiver] and [extra] are the captured values of that call site.
 */
class BranchingLambda(@JvmField val branch: Int, @JvmField val receiver: Any?, @JvmField val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The branch number fixes what receiver, extra and input must be. A call site built with a
     * branch that doesn't match its captured values fails here with a ClassCastException. Any
     * branch not listed (1, 2, the library branches left out) throws IllegalStateException.
     */
    override fun invoke(input: Any?): Any? {
        // Several branches share a helper and differ only inside it; for example, 13 and 17 both
        // reach handleUrl, which then sends 13 to PrecacheWorker and 17 to the preference write.
        when (branch) {
            0 -> { handleError(input as Throwable?); return Unit }
            3 -> { handleError(input as Throwable?); return Unit }
            4 -> { buildLazyList(input as y_2); return Unit }
            // The input is ignored here. The callback in receiver is called with the item held by
            // the ItemHolder in extra.
            5 -> {
                (receiver as Function1<Any?, Any?>).invoke((extra as ItemHolder).item)
                return Unit
            }
            6 -> return createDisposableEffect(input as k0)
            7 -> return onStateChanged(input as s3_2)
            // The shared state is set to SettingWallpaper and prepareSetWallpaper runs on the
            // calling thread before a SetWallpaperJob for the chosen type is handed to zl.j_2.r0.
            8 -> {
                val type = input as SetWallpaperType
                (extra as c1_2<Any?>).value = SettingWallpaper
                val viewModel = receiver as GarreNexViewModel
                viewModel.prepareSetWallpaper()
                zl.j_2.r0(mp.a_2.F(viewModel), null, 0, SetWallpaperJob(viewModel, type, null), 3)
                return Unit
            }
            9 -> return onStateChanged(input as s3_2)
            10 -> {
                val sheetValue = input as o1_2
                timber.log.Timber.d(null as String?)
                // Only Hidden acts. The Boolean in extra lets onDismiss run only while it is
                // false, and the same state is then passed to AccessSheetState.markHandled. Every
                // sheet value returns true.
                if (sheetValue == o1_2.Hidden) {
                    val handledState = extra as c1_2<Boolean>
                    if (!(handledState.value as Boolean)) {
                        (receiver as NotificationAccessViewModel).onDismiss(DismissReason.OTHER)
                        AccessSheetState.markHandled(handledState)
                    }
                }
                return true
            }
            // The layer is positioned so that the point at offset plus dragOffset sits at the
            // middle of the layout bounds. The same scale.scale value goes to both d and e.
            11 -> {
                val layerScope = input as g1.y_2
                val transform = receiver as TransformState
                val offsetX = c_2.c(transform.offset())
                val x = c_2.c(transform.dragOffset()) + offsetX
                val layout = transform.layoutInfo()
                // height stays 0 when layoutInfo() or its bounds is null, so the y translation
                // then subtracts nothing.
                var height = 0f
                val bounds = layout?.bounds
                val width = if (bounds != null) f_2.e(bounds.c()) else 0f
                val divisor = 2f
                // For example, an offset x of 100, a drag x of 20 and a width of 60 give 120 - 60
                // / 2 = 90.
                val translationX = x - width / divisor
                val graphicsLayer = layerScope as j0
                graphicsLayer.j(translationX)
                val offsetY = c_2.d(transform.offset())
                val y = c_2.d(transform.dragOffset()) + offsetY
                // layoutInfo() is read a second time rather than reusing layout, so the width and
                // height may come from separate reads.
                val layout2 = transform.layoutInfo()
                if (layout2 != null) {
                    val bounds2 = layout2.bounds
                    if (bounds2 != null) {
                        height = f_2.c(bounds2.c())
                    }
                }
                graphicsLayer.l(y - height / divisor)
                val scale = extra as ScaleState
                graphicsLayer.d(scale.scale)
                graphicsLayer.e(scale.scale)
                return Unit
            }
            12 -> { buildLazyList(input as y_2); return Unit }
            13 -> { handleUrl(input as String); return Unit }
            14 -> { buildNavHost(input as x_2, receiver, extra); return Unit }
            15 -> return createDisposableEffect(input as k0)
            16 -> return createDisposableEffect(input as k0)
            17 -> { handleUrl(input as String); return Unit }
            // Branches 18 to 26 and the default were kotlin-reflect and kotlinx-coroutines lambdas that
            // R8 merged into this class; they are left out (see README), and no app call site builds them.
            else -> throw IllegalStateException("BranchingLambda branch $branch is not the app's")
        }
    }

    /**
     * A repeated url only writes true again under the same key. SharedPreferences.Editor.apply
     * stores the value asynchronously and reports no failure to this caller.
     */
    fun handleUrl(url: String) {
        when (branch) {
            13 -> PrecacheWorker.onPrecacheMessage(receiver as PrecacheWorker, extra as j_2, url)
            else -> {
                val worker = receiver as PrecacheBannerWebViewWorker
                val message = "set precached url=$url"
                (worker.logger as LoggerImpl).log("BannerPrecacheWorker", message)
                val sp = extra as PrefsPrecacheStore
                sp.prefs.edit().apply { putBoolean(url, true) }.apply()
            }
        }
    }

    /**
     * Branch 0 settles a CallbackToFutureAdapter completer from a Deferred's outcome. Branch 3
     * reacts to any outcome in the same way.
     */
    fun handleError(throwable: Throwable?) {
        when (branch) {
            // A null throwable means success: the value is read from extra and set on the
            // completer. A non-null one is either a cancellation or a failure.
            0 -> {
                val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                if (throwable != null) {
                    // CancellationException is reported as a cancelled result, not as a failure.
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    // The value is read first, so if getCompleted() throws the future is left as
                    // it was.
                    @OptIn(ExperimentalCoroutinesApi::class)
                    val value = (extra as Deferred<*>).getCompleted()
                    completer.set(value)
                }
            }
            // The throwable is not read here, so success, failure and cancellation all cancel both
            // the signal and the Job in extra.
            3 -> {
                val signal = receiver as CancellationSignal
                signal.cancel()
                (extra as n1_2).cancel(null)
            }
        }
    }

    /**
     * Both branches return true for every state that does not throw.
     */
    fun onStateChanged(state: s3_2): Boolean {
        when (branch) {
            7 -> {
                timber.log.Timber.d(null as String?)
                // On Hidden, the callback in receiver runs first and the one in extra second.
                // Other states do nothing.
                if (state == s3_2.Hidden) {
                    (receiver as Function0<*>).invoke()
                    (extra as Function0<*>).invoke()
                }
            }
            else -> {
                // This is the branch 9 path. Ordinal 0, the first SheetValue constant, passes
                // receiver to e1.e_2.a and then tells the launcher's view model that the sheet is
                // hidden. Ordinals 1 and 2 do nothing, and any other ordinal throws.
                when (state.ordinal) {
                    0 -> {
                        e1.e_2.a(receiver as e1.e_2)
                        (extra as LauncherActivity).viewModel.onSheetHidden()
                    }
                    1, 2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return true
    }

    /**
     * Each branch returns the value that DisposableEffect will use for cleanup. Branches 6 and 16
     * build it through other functions, and branch 15 builds it here.
     */
    fun createDisposableEffect(k0: k0): o0.j0 {
        return when (branch) {
            6 -> {
                timber.log.Timber.d(null as String?)
                // The same observer instance and lifecycle are passed to x0.h_2, which is built
                // after addObserver has run.
                val owner = extra as u4.t_2
                val observer = p6.l_2(owner, 3)
                val lifecycle = ((receiver as f3_2<*>).value as LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                x0.h_2(owner, lifecycle, observer, 3)
            }
            15 -> {
                val onDestinationChanged = extra as (String?, Bundle?, Map<String, NavArgument>) -> Unit
                // One listener instance is kept, so the onDispose block can remove exactly the
                // listener that was added. A new instance would leave the original one registered.
                val listener = DestinationListener(onDestinationChanged)
                val navController = receiver as z_2
                navController.addOnDestinationChangedListener(listener)
                k0.onDispose { navController.removeOnDestinationChangedListener(listener) }
            }
            else -> {
                val view = receiver as WebView
                val state = extra as f3_2<*>
                p0_2(12, view, state)
            }
        }
    }

    /**
     * Both branches read the size once, then give the key and content-type selectors and the
     * content the same collection. The number passed to w0.b_2 is the same in both.
     */
    fun buildLazyList(scope: y_2) {
        when (branch) {
            4 -> {
                val items = receiver as z10.b_2
                val keyFactory = NavLambdas.itemKey
                val typeFactory = NavLambdas.itemContentType
                val itemContent = extra as kz.m_2
                val size = items.size
                // The trailing numbers, 10 and 11 here and 1 and 0 below, pick the selector
                // variant for each call.
                val key = CollectionItemSelector(keyFactory, items, 10)
                val contentType = CollectionItemSelector(typeFactory, items, 11)
                val content = ItemsContent(itemContent, items)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
            else -> {
                // The two header items are added before any list item.
                y_2.a(scope, ListHeaders.firstItem)
                y_2.b(scope, ListHeaders.secondItem)
                val list = receiver as List<*>
                val keyFactory = ArgTypes.listItemKey
                val itemContent = extra as kz.n_2
                val typeFactory = ArgTypes.listItemContentType
                // An empty list still emits both headers and then zero items.
                val size = list.size
                val key = ListItemSelector(keyFactory, list, 1)
                val contentType = ListItemSelector(typeFactory, list, 0)
                val content = ItemsContent(4, itemContent, list)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
        }
    }
}

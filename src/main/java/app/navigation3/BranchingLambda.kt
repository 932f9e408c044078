package app.navigation3

import a00.w0_2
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
import catalog.CatalogContent
import catalogitems.CollectionItemSelector
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import com.sollebex.lib.banner.utils.LoggerImpl
import com.sollebex.lib.banner.worker.PrecacheBannerWebViewWorker
import d00.p_2
import d00.s0_2
import feature.debug.ui.DebugScreenContent
import cylanex.CylaNexContent
import extraroutes.SimpleRoutes
import f1.c_2
import f1.f_2
import g1.j0
import androidx.compose.material3.SheetValue as s3_2
import itemcontent.ItemsContent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.navigation.compose.NavigationLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.navArgument
import lists.ListHeaders
import lists.ListItemSelector
import livewallpaper.LiveWallpaperContent
import livewallpaper.WallpaperRoutes
import androidx.compose.material.ModalBottomSheetValue as o1_2
import m00.o_2
import m00.r_2
import m00.s_2
import m00.t_2
import m00.u_2
import app.navigation.NavigationRouteReference as ArgsNavAction
import app.navigation.NavigationAction as BackNavAction
import app.navigation.NavigationRouteAction as BannerNavAction
import app.navigation.NavigationCallback as ClickNavAction
import app.navigation.StringNavigationCallback as LinkNavAction
import app.navigation.NavigationDispatcher as RewardedNavAction
import app.navigation.NavigateAction as ScreenNavAction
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
import r00.w_2
import routecontent.ActionListContent
import routecontent.DebugMenuContent
import routes.PaywallRoutes
import routes.SetByDefaultArgs
import routes.SubscriptionContent
import s.p0_2
import screens.RouteContent
import screens.ScreenRoutes
import selection.ItemHolder
import simplecontent.TwoActionContent
import t.j1_2
import transform.ScaleState
import transform.TransformState
import uy.i0_2
import wallpaper.SetWallpaperType
import garrenex.SetWallpaperJob
import wallpapers.WallpaperContent
import wallpaperstate.SettingWallpaper
import xz.k_2
import app.lambda.y_2
import z4.e0_2

/**
 * Single-argument function shared by many call sites; [branch] selects the behaviour,
 * [receiver] and [extra] are the captured values of that call site.
 */
class BranchingLambda(@JvmField val branch: Int, @JvmField val receiver: Any?, @JvmField val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The branch number fixes what receiver, extra and input must be. A call site built with a
     * branch that doesn't match its captured values fails here with a ClassCastException. Any
     * branch not listed, including 1, 2 and anything above 26, falls into the final locked call.
     */
    override fun invoke(input: Any?): Any? {
        when (branch) {
            0 -> { handleError(input as Throwable?); return Unit }
            3 -> { handleError(input as Throwable?); return Unit }
            4 -> { buildLazyList(input as y_2); return Unit }
            5 -> {
                (receiver as Function1<Any?, Any?>).invoke((extra as ItemHolder).item)
                return Unit
            }
            6 -> return createDisposableEffect(input as k0)
            7 -> return onStateChanged(input as s3_2)
            8 -> {
                // The state is switched to SettingWallpaper before preparation and before the job
                // starts, so the UI reflects it even while the job is pending.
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
                // Only the Hidden value reports a dismissal. The flag in extra is read first, so
                // onDismiss runs only while it is false, and markHandled follows it. The callback
                // returns true for every value.
                if (sheetValue == o1_2.Hidden) {
                    val handledState = extra as c1_2<Boolean>
                    if (!(handledState.value as Boolean)) {
                        (receiver as NotificationAccessViewModel).onDismiss(DismissReason.OTHER)
                        AccessSheetState.markHandled(handledState)
                    }
                }
                return true
            }
            // The layer is centred on the point (offset + drag): half the content size is
            // subtracted on each axis. For example, offset x 100, drag 20 and width 200 give
            // translationX 20. Missing bounds count as size 0, leaving the point uncentred.
            11 -> {
                val layerScope = input as g1.y_2
                val transform = receiver as TransformState
                val offsetX = c_2.c(transform.offset())
                val x = c_2.c(transform.dragOffset()) + offsetX
                val layout = transform.layoutInfo()
                var height = 0f
                val bounds = layout?.bounds
                val width = if (bounds != null) f_2.e(bounds.c()) else 0f
                val divisor = 2f
                val translationX = x - width / divisor
                val graphicsLayer = layerScope as j0
                graphicsLayer.j(translationX)
                val offsetY = c_2.d(transform.offset())
                val y = c_2.d(transform.dragOffset()) + offsetY
                val layout2 = transform.layoutInfo()
                if (layout2 != null) {
                    val bounds2 = layout2.bounds
                    if (bounds2 != null) {
                        height = f_2.c(bounds2.c())
                    }
                }
                graphicsLayer.l(y - height / divisor)
                val scale = extra as ScaleState
                // The same factor goes to both axes, so the scale is always uniform.
                graphicsLayer.d(scale.scale)
                graphicsLayer.e(scale.scale)
                return Unit
            }
            12 -> { buildLazyList(input as y_2); return Unit }
            13 -> { handleUrl(input as String); return Unit }
            14 -> { buildNavHost(input as x_2); return Unit }
            15 -> return createDisposableEffect(input as k0)
            16 -> return createDisposableEffect(input as k0)
            17 -> { handleUrl(input as String); return Unit }
            18 -> {
                val accessorName = input as y00.f_2
                val property: p_2 = receiver as s0_2
                // A matching property name returns just that property. Otherwise the results of w
                // come before those of v.
                return if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = extra as o_2
                    val list = o_2.v(scope, accessorName)
                    o_2.w(scope, accessorName) + list
                }
            }
            19 -> return resolveClassifier(input as y00.f_2)
            20 -> {
                val request = input as r_2
                val scope = receiver as m00.v_2
                val packageFqName = scope.o.e
                val name = request.a
                val classId = y00.b_2(packageFqName, name)
                val context = extra as cd.a_2
                var javaClass: p00.g_2? = request.b
                val found: rl.n_2?
                if (javaClass != null) {
                    val finder = (context.a as l00.a_2).c
                    val metadataVersion = ym.b_2.N((scope.b.a as l00.a_2).d.c().c)
                    val classFinder = finder as f00.d_2
                    val fqName = (javaClass as g00.q_2).d()
                    found = if (fqName != null) {
                        val loaded = cn.b_2.h0(classFinder.a, fqName.b())
                        if (loaded != null) {
                            val reflectClass = i0_2.c(loaded)
                            if (reflectClass != null) w_2(reflectClass) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val finder = (context.a as l00.a_2).c
                    val metadataVersion = ym.b_2.N((scope.b.a as l00.a_2).d.c().c)
                    found = (finder as f00.d_2).a(classId, metadataVersion)
                }
                val kotlinClass = found?.w()
                val foundClassId = if (kotlinClass != null) (kotlinClass as f00.c_2).a() else null
                // Continue only when no class id was found, or when the found id is neither k()
                // nor c. Otherwise this branch returns null.
                if (foundClassId == null || !foundClassId.k() && !foundClassId.c) {
                    var resolution: em.f_2 = t_2.c
                    if (kotlinClass != null) {
                        val reflectClass = kotlinClass as f00.c_2
                        // Only a CLASS kind can produce a descriptor (s_2). Any other kind becomes
                        // u_2 and ends in null. With no class data, or no class found, the result
                        // stays t_2.
                        if (reflectClass.b.e as s00.a_2 == s00.a_2.CLASS) {
                            val resolver = (scope.b.a as l00.a_2).d
                            val classData = resolver.g(kotlinClass)
                            val descriptor: a00.g_2? = if (classData == null) {
                                null
                            } else {
                                val components = resolver.c()
                                val id = reflectClass.a()
                                components.t.a(id, classData)
                            }
                            if (descriptor != null) {
                                resolution = s_2(descriptor)
                            }
                        } else {
                            resolution = u_2.c
                        }
                    }
                    if (resolution is s_2) {
                        return resolution.c
                    } else if (resolution !is u_2) {
                        // The resolution type allows only s_2, u_2 or t_2, so anything else is an
                        // error rather than a silent null.
                        if (resolution !is t_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Only the t_2 case falls back to a direct Java class lookup, and only
                        // when the request did not already carry one.
                        if (javaClass == null) {
                            javaClass = (context.a as l00.a_2).b.a(i00.r_2(classId, null, 4))
                        }
                        val fqName = if (javaClass != null) (javaClass as g00.q_2).d() else null
                        // A Java class is built only when its name is non-null, not d(), and its
                        // package e() equals this scope's package. Otherwise the result is null.
                        if (fqName != null && !fqName.d() && fqName.e() == scope.o.e) {
                            return m00.i_2(context, scope.o, javaClass)
                        }
                    }
                }
                return null
            }
            21 -> {
                // The stored map wins over the defaults. Without a stored entry, an index outside
                // the defaults array gives e. For example, with 3 defaults, index 5 or -1 gives e,
                // and index 2 gives the last default.
                val index = (input as Number).toInt()
                val qualifiers = receiver as q00.q_2?
                if (qualifiers != null) {
                    val map = qualifiers.a as Map<*, *>?
                    if (map != null) {
                        val stored = map[index] as q00.c_2?
                        if (stored != null) {
                            return stored
                        }
                    }
                }
                val defaults = extra as Array<q00.c_2>
                return if (index >= 0 && index <= defaults.lastIndex) defaults[index] else q00.c_2.e
            }
            22 -> {
                val parts = receiver as xt.h_2
                val type = (extra as q00.a_2).a
                val annotation = input as b00.c_2
                if (annotation is k00.g_2) {
                    annotation.d()
                }
                if (annotation is m00.f_2) {
                    // When g is set or the context is TYPE_PARAMETER_BOUNDS, the annotation counts
                    // without looking at the type or its targets.
                    if (annotation.g || parts.f as i00.c_2 == i00.c_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null && k_2.G(type as p10.a0_2)) {
                    val typeQualifiers = parts.b()
                    val target = typeQualifiers.d(annotation, xz.o_2.t)
                    var isTypeUse = false
                    if (target != null) {
                        val targetNames = typeQualifiers.a(target, false)
                        // The annotation counts as type-use only when one of its target names is
                        // exactly "TYPE". A null target leaves it false.
                        isTypeUse = targetNames.any { it == "TYPE" }
                    }
                    if (isTypeUse) {
                        return true
                    }
                }
                return false
            }
            23 -> {
                val typeAndDefault = input as q00.a_2
                val parts = receiver as xt.h_2
                // When c is set and the type resolves to a constructor through q0, there are no
                // per-argument qualifiers and null is returned.
                if (parts.c) {
                    val type = typeAndDefault.a
                    val constructor = if (type != null) {
                        val typeSystem = extra as s10.k_2
                        val simpleType = typeSystem.E(type)
                        if (simpleType != null) typeSystem.q0(simpleType) else null
                    } else {
                        null
                    }
                    if (constructor != null) {
                        return null
                    }
                }
                val type = typeAndDefault.a
                if (type != null) {
                    val typeSystem = extra as s10.k_2
                    val typeConstructor = typeSystem.k0(type)
                    if (typeConstructor != null) {
                        val parameters = typeSystem.W(typeConstructor)
                        if (parameters != null) {
                            // zip stops at the shorter list. With 2 parameters and 3 arguments,
                            // only 2 pairs are produced. A star projection keeps the defaults and
                            // has no type, while other arguments merge the defaults with their own
                            // annotations.
                            val arguments = typeSystem.f(typeAndDefault.a) as Iterable<*>
                            // Pair each type parameter with its argument; star projections keep only the defaults.
                            return (parameters as Iterable<*>).zip(arguments) { parameter, argument ->
                                val typeArgument = argument as p10.c1_2
                                val typeParameter = parameter as s10.j_2
                                val isStar = typeSystem.c0(typeArgument)
                                val defaultQualifiers = typeAndDefault.b
                                if (isStar) {
                                    q00.a_2(null, defaultQualifiers, typeParameter)
                                } else {
                                    val argumentType = typeSystem.k(typeArgument)
                                    val argumentQualifiers = parts.b().b(defaultQualifiers, argumentType.annotations)
                                    q00.a_2(argumentType, argumentQualifiers, typeParameter)
                                }
                            }
                        }
                    }
                }
                return null
            }
            24 -> return resolveClassifier(input as y00.f_2)
            25 -> { handleError(input as Throwable?); return Unit }
            26 -> { handleError(input as Throwable?); return Unit }
            else -> {
                val call = receiver as w20.i_2
                val listener = extra as e0_2
                // f() runs while holding the call object's monitor, so it cannot interleave with
                // other code that locks the same call.
                synchronized(call) {
                    listener.f()
                }
                return Unit
            }
        }
    }

    fun handleUrl(url: String) {
        when (branch) {
            13 -> PrecacheWorker.onPrecacheMessage(receiver as PrecacheWorker, extra as j_2, url)
            else -> {
                val worker = receiver as PrecacheBannerWebViewWorker
                // This logs under the "BannerPrecacheWorker" tag before the flag is stored.
                val message = "set precached url=$url"
                (worker.logger as LoggerImpl).log("BannerPrecacheWorker", message)
                val sp = extra as PrefsPrecacheStore
                // The URL itself is the preference key. apply() writes asynchronously, so a read
                // right after this call may still miss the flag on disk.
                sp.prefs.edit().apply { putBoolean(url, true) }.apply()
            }
        }
    }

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
            3 -> {
                // The signal is cancelled before a(null) is called, so that callback sees it
                // already cancelled.
                val signal = receiver as CancellationSignal
                signal.cancel()
                (extra as n1_2).cancel(null)
            }
            // This removes only this exact Runnable instance. If it has already run, or is not
            // queued, nothing happens.
            25 -> (receiver as d20.d_2).b.removeCallbacks(extra as Runnable)
            else -> (receiver as k20.d_2).h(extra)
        }
    }

    fun resolveClassifier(name: y00.f_2): a00.g_2? {
        var classifier: a00.g_2? = null
        when (branch) {
            19 -> {
                val scope = receiver as o_2
                // Lookup order matters. Nested class names are checked first, then generated
                // names, then the field map. A name present in several sets is resolved by the
                // first match.
                val contains = (scope.r.invoke() as Set<*>).contains(name)
                val owner = scope.n
                if (contains) {
                    val context = extra as cd.a_2
                    val finder = (context.a as l00.a_2).b
                    // The `!!` throws a NullPointerException if the owner has no class id. This
                    // path assumes every owner reaching it has one.
                    val ownerClassId = f10.c_2.f(owner)!!
                    val nestedClassId = ownerClassId.d(name)
                    val outerClass = scope.o
                    val javaClass = finder.a(i00.r_2(nestedClassId, outerClass, 2))
                    if (javaClass != null) {
                        classifier = m00.i_2(context, owner, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = extra as cd.a_2
                    val generated = buildList {
                        ((context.a as l00.a_2).x as g10.a_2).c(context, owner, name, this)
                    }
                    // No generated class gives null. More than one with the same name is an
                    // IllegalStateException. Exactly one is returned.
                    val size = generated.size
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated".toString())
                        }
                        classifier = generated.single() as a00.g_2
                    }
                } else {
                    val field = (scope.t.invoke() as Map<*, *>)[name] as g00.w_2?
                    if (field != null) {
                        val context = extra as cd.a_2
                        val storage = context.f()
                        val valuesFactory = m00.n_2(scope, 2)
                        val values = o10.k_2(storage as o10.p_2, valuesFactory)
                        classifier = d00.u_2.t0(context.f(), scope.n, name, values, mp.a_2.T(context, field), ((context.a as l00.a_2).j as c6.j_2).y(field))
                    }
                }
            }
            else -> {
                val holder = receiver as com.google.firebase.messaging.r_2
                val entry = (holder.a as Map<*, *>)[name] as t00.t_2?
                if (entry != null) {
                    val classDescriptor = extra as n10.i_2
                    classifier = d00.u_2.t0(classDescriptor.l.g(), classDescriptor, name, holder.c as o10.r_2, n10.a_2(classDescriptor.l.g(), yo.d_2(21, classDescriptor, entry)), w0_2.a)
                }
            }
        }
        return classifier
    }

    /**
     * Every path returns true. In branch 7, only Hidden triggers the two callbacks, receiver first
     * and then extra.
     */
    fun onStateChanged(state: s3_2): Boolean {
        when (branch) {
            7 -> {
                timber.log.Timber.d(null as String?)
                if (state == s3_2.Hidden) {
                    (receiver as Function0<*>).invoke()
                    (extra as Function0<*>).invoke()
                }
            }
            else -> {
                // Ordinal 0 runs e1.e_2.a on the receiver before telling the view model. Ordinals
                // 1 and 2 do nothing, and any other ordinal throws.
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

    fun createDisposableEffect(k0: k0): o0.j0 {
        return when (branch) {
            6 -> {
                timber.log.Timber.d(null as String?)
                val owner = extra as u4.t_2
                val observer = p6.l_2(owner, 3)
                val lifecycle = ((receiver as f3_2<*>).value as LifecycleOwner).lifecycle
                // The observer is registered on the lifecycle read from receiver at this moment.
                // The returned object receives the same owner, lifecycle and observer.
                lifecycle.addObserver(observer)
                x0.h_2(owner, lifecycle, observer, 3)
            }
            // The listener is added before the current destination is replayed, so the callback
            // gets the present route at once. With an empty back stack there is no initial call,
            // only later changes.
            15 -> {
                val onDestinationChanged = extra as (String?, Bundle?, Map<String, NavArgument>) -> Unit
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

    fun buildLazyList(scope: y_2) {
        when (branch) {
            4 -> {
                val items = receiver as z10.b_2
                val keyFactory = NavLambdas.itemKey
                val typeFactory = NavLambdas.itemContentType
                val itemContent = extra as kz.m_2
                val size = items.size
                // Key and content type read from the same collection as the item content. All
                // three must see the same items, in the same order, as size.
                val key = CollectionItemSelector(keyFactory, items, 10)
                val contentType = CollectionItemSelector(typeFactory, items, 11)
                val content = ItemsContent(itemContent, items)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
            else -> {
                // The two header items are added before the list, so list positions start after
                // them.
                y_2.a(scope, ListHeaders.firstItem)
                y_2.b(scope, ListHeaders.secondItem)
                val list = receiver as List<*>
                val keyFactory = ArgTypes.listItemKey
                val itemContent = extra as kz.n_2
                val typeFactory = ArgTypes.listItemContentType
                val size = list.size
                val key = ListItemSelector(keyFactory, list, 1)
                val contentType = ListItemSelector(typeFactory, list, 0)
                val content = ItemsContent(4, itemContent, list)
                val composable = w0.b_2(-632812321, content, true)
                (scope as y.i_2).h(size, key, contentType, composable)
            }
        }
    }

    /**
     * Each route string is the address other screens navigate to. Every {placeholder} in a
     * template must match a name in its arguments list, or the argument is not filled.
     */
    fun buildNavHost(builder: x_2) {
        val navController = receiver as z_2
        run {
            val onOpenListOfCategoryCatalogScreen = ArgsNavAction(navController, 2)
            val onThemeDetailsClick = ArgsNavAction(navController, 3)
            val onSettingsClick = ClickNavAction(navController, 15)
            val onDebugClick = ClickNavAction(navController, 24)
            val onOpenSnContainer = BannerNavAction(navController, 11)
            val onOpenMonetizationBanner = NavigationLambda(navController, 13)
            val content = CatalogContent(onOpenListOfCategoryCatalogScreen, onThemeDetailsClick, onSettingsClick, onDebugClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "catalog_route", null, composableLambdaInstance(-89300878, true, content))
        }
        run {
            val onBackClick = BackNavAction(navController, 22)
            val onThemeDetailsClick = ArgsNavAction(navController, 4)
            val onOpenSnContainer = BannerNavAction(navController, 15)
            val onOpenMonetizationBanner = NavigationLambda(navController, 6)
            val arguments = listOf(navArgument("categoryId", j1_2("Themes", 6)), navArgument("categoryName", j1_2("Themes", 7)))
            val content = RouteContent(onBackClick, onThemeDetailsClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "list_category_catalog_route/{categoryId}/{categoryName}", arguments, composableLambdaInstance(-1723210547, true, content))
        }
        // One bar-colour callback is shared by many destinations below. Replacing it changes all
        // of them.
        val onChangeBarColorType = extra as Function1<*, *>
        run {
            val onBackClick = BackNavAction(navController, 2)
            val onOpenDefaultHomeApplicationClick = ClickNavAction(navController, 1)
            val onOpenLauncherSelector = ClickNavAction(navController, 2)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 2)
            val onLauncherSetByDefaultClickWithArgs = ArgsNavAction(navController, 1)
            val onLauncherSetByDefaultClickWithoutArgs = ClickNavAction(navController, 3)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 7)
            val onOpenSnContainer = BannerNavAction(navController, 8)
            val onOpenMonetizationBanner = NavigationLambda(navController, 8)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 9)
            val arguments = listOf(navArgument("contentCategoryIdArg", ArgTypes.themeCategoryIdType), navArgument("contentPreviewIdArg", ArgTypes.themePreviewIdType))
            val content = ActionListContent(onBackClick, onOpenLauncherSelector, onOpenDefaultHomeApplicationClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onLauncherSetByDefaultClickWithArgs, onLauncherSetByDefaultClickWithoutArgs, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(1559255033, true, content))
        }
        // Paywall, wallpaper, screen and simple routes are registered by helpers, so their route
        // strings are not visible here.
        PaywallRoutes.addDestination(builder, ClickNavAction(navController, 4), ClickNavAction(navController, 5), onChangeBarColorType, LinkNavAction(navController, 0))
        run {
            val onCloseClick = BackNavAction(navController, 3)
            val onBackButtonClick = BackNavAction(navController, 4)
            val onOpenUrlClick = LinkNavAction(navController, 1)
            val arguments = listOf(navArgument("placementId", ArgTypes.placementIdType))
            val content = SubscriptionContent(onCloseClick, onOpenUrlClick, onChangeBarColorType, onBackButtonClick, 0)
            addComposable(builder, "subscription_with_args_route/{placementId}", arguments, composableLambdaInstance(-1579698866, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 5)
            val onTermsOfUseClick = ClickNavAction(navController, 6)
            val onPrivacyPolicyClick = ClickNavAction(navController, 7)
            val arguments = listOf(
                navArgument("premiumRewardedCategoryNameArg", NavLambdas.rewardedCategoryNameType),
                navArgument("premiumRewardedPreviewIdArg", NavLambdas.rewardedPreviewIdType),
                navArgument("premiumRewardedFromIdArg", NavLambdas.rewardedFromIdType)
            )
            val content = a0.b0_2(onBackButtonClick, onChangeBarColorType, onTermsOfUseClick, onPrivacyPolicyClick, 4)
            addComposable(builder, "banner_premium_rewarded/{premiumRewardedCategoryNameArg}/{premiumRewardedPreviewIdArg}/{premiumRewardedFromIdArg}", arguments, composableLambdaInstance(388680205, true, content))
        }
        WallpaperRoutes.addDestination(builder, BackNavAction(navController, 6), ClickNavAction(navController, 8), ClickNavAction(navController, 9), onChangeBarColorType, ClickNavAction(navController, 10), ClickNavAction(navController, 11), ClickNavAction(navController, 12), NavigationLambda(navController, 10))
        ScreenRoutes.addDestination(builder, BackNavAction(navController, 7), onChangeBarColorType, ClickNavAction(navController, 13), ClickNavAction(navController, 14), ClickNavAction(navController, 16))
        run {
            val onBackClick = BackNavAction(navController, 8)
            val onShareAppClick = ClickNavAction(navController, 17)
            val onRateUsClick = ClickNavAction(navController, 18)
            val onContactUsClick = NavigationLambda(navController, 11)
            val onTermsOfUseClick = ClickNavAction(navController, 19)
            val onPrivacyPolicyClick = ClickNavAction(navController, 20)
            val onLauncherSetByDefaultClickWithoutArgs = ClickNavAction(navController, 21)
            val onOpenNotificationAccessSettingsClick = ClickNavAction(navController, 22)
            val onOpenSubscriptionSettingsClick = ClickNavAction(navController, 23)
            val onOpenMonetizationBanner = NavigationLambda(navController, 12)
            val onOpenSnContainer = BannerNavAction(navController, 10)
            val content = ActionListContent(onBackClick, onShareAppClick, onRateUsClick, onContactUsClick, onTermsOfUseClick, onPrivacyPolicyClick, onLauncherSetByDefaultClickWithoutArgs, onOpenNotificationAccessSettingsClick, onOpenSubscriptionSettingsClick, onOpenMonetizationBanner, onOpenSnContainer)
            addComposable(builder, "settings_route", null, composableLambdaInstance(196400354, true, content))
        }
        SimpleRoutes.addDestination(builder, BackNavAction(navController, 9))
        run {
            val onBackButtonClick = BackNavAction(navController, 10)
            val onDebugPurchaseHistoryClick = ClickNavAction(navController, 25)
            val onCylaNexClick = ClickNavAction(navController, 26)
            val onDebugNotificationPanelClick = ClickNavAction(navController, 27)
            val onOpenSplashScreenClick = ClickNavAction(navController, 28)
            val onGdprClick = BackNavAction(navController, 11)
            val onShareTextListener = LinkNavAction(navController, 2)
            val onDebugBannerClick = ClickNavAction(navController, 29)
            val onLauncherSetByDefaultClick = BackNavAction(navController, 12)
            val onDebugCohortsPanelClick = ScreenNavAction(navController, 0)
            val onDebugAnrHelpMenuClick = ScreenNavAction(navController, 1)
            val onDebugRemoteConfigClick = ScreenNavAction(navController, 2)
            val content = DebugMenuContent(onBackButtonClick, onDebugPurchaseHistoryClick, onCylaNexClick, onDebugNotificationPanelClick, onOpenSplashScreenClick, onGdprClick, onShareTextListener, onDebugBannerClick, onLauncherSetByDefaultClick, onDebugCohortsPanelClick, onDebugAnrHelpMenuClick, onDebugRemoteConfigClick)
            addComposable(builder, "debug_route", null, composableLambdaInstance(356877707, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 13)
            val content = DebugScreenContent(onBackButtonClick, 13)
            addComposable(builder, "debug_purchase_history", null, composableLambdaInstance(-622184088, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 14)
            val onShareTextListener = LinkNavAction(navController, 3)
            val onAdsImpressionRevenueClick = ScreenNavAction(navController, 3)
            val content = CylaNexContent(0, onBackButtonClick, onAdsImpressionRevenueClick, onShareTextListener)
            addComposable(builder, "debug_ads", null, composableLambdaInstance(1180793067, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 15)
            val content = DebugScreenContent(onBackButtonClick, 9)
            addComposable(builder, "debug_ads_impression_revenue", null, composableLambdaInstance(1874120355, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 16)
            val content = DebugScreenContent(onBackButtonClick, 10)
            addComposable(builder, "debug_anr", null, composableLambdaInstance(-733533063, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 17)
            val content = DebugScreenContent(onBackButtonClick, 12)
            addComposable(builder, "debug_remote_config", null, composableLambdaInstance(-241910488, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 18)
            val onOpenNotificationAccessSettingsClick = ScreenNavAction(navController, 4)
            val content = TwoActionContent(onBackButtonClick, onOpenNotificationAccessSettingsClick, 0)
            addComposable(builder, "debug_notification", null, composableLambdaInstance(-1013538893, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 19)
            val content = DebugScreenContent(onBackButtonClick, 11)
            addComposable(builder, "debug_cohorts", null, composableLambdaInstance(498788664, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 20)
            val onOpenSnContainer = BannerNavAction(navController, 12)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 13)
            val onOpenMonetizationBannerClick = BackNavAction(navController, 21)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 3)
            val content = RouteContent(onBackButtonClick, onOpenSnContainer, onOpenPremiumBannerClick, onOpenMonetizationBannerClick, onOpenPremiumRewardedBannerClick)
            addComposable(builder, "debug_banner_destination", null, composableLambdaInstance(110200316, true, content))
        }
        rl.n_2.u(builder, BackNavAction(navController, 23), onChangeBarColorType, ScreenNavAction(navController, 5), LinkNavAction(navController, 4), ScreenNavAction(navController, 6), NavigationLambda(navController, 15))
        run {
            val onBackButtonClick = BackNavAction(navController, 24)
            val onOpenExternalUrl = LinkNavAction(navController, 5)
            val onOpenGooglePlayPage = ScreenNavAction(navController, 7)
            val onOpenMonetizationBanner = NavigationLambda(navController, 17)
            val arguments = listOf(navArgument("routeFor", NavLambdas.routeForType))
            val content = RouteContent(onChangeBarColorType, onOpenExternalUrl, onOpenGooglePlayPage, onOpenMonetizationBanner, onBackButtonClick)
            addComposable(builder, "sn_fragment_container_route_with_args/{routeFor}", arguments, composableLambdaInstance(1857328037, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 25)
            val onLauncherSetByDefaultClick = ScreenNavAction(navController, 8)
            val arguments = listOf(navArgument("contentCategoryNameArg", SetByDefaultArgs.categoryNameType), navArgument("contentPreviewIdArg", SetByDefaultArgs.previewIdType))
            val content = TwoActionContent(onBackButtonClick, onLauncherSetByDefaultClick, 1)
            // This route passes its arguments as ?name=value pairs rather than path segments.
            addComposable(builder, "theme_set_by_default_route?contentCategoryNameArg={contentCategoryNameArg}&contentPreviewIdArg={contentPreviewIdArg}", arguments, composableLambdaInstance(1573098861, true, content))
        }
        run {
            val onSettingsClick = ScreenNavAction(navController, 9)
            val onDebugClick = ScreenNavAction(navController, 10)
            val onOpenWallpaperListOfCategoryCatalogScreenClick = RewardedNavAction(navController, 4)
            val onGarreNexClick = ArgsNavAction(navController, 5)
            val onLiveGarreNexClick = ArgsNavAction(navController, 6)
            val onOpenSnContainer = BannerNavAction(navController, 14)
            val onOpenMonetizationBanner = NavigationLambda(navController, 18)
            val content = WallpaperContent(onSettingsClick, onDebugClick, onOpenWallpaperListOfCategoryCatalogScreenClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "wallpaper_list_catalog_route", null, composableLambdaInstance(-2016491448, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 26)
            val onGarreNexClick = ArgsNavAction(navController, 7)
            val onLiveGarreNexClick = ArgsNavAction(navController, 0)
            val onOpenSnContainer = BannerNavAction(navController, 0)
            val onOpenMonetizationBanner = NavigationLambda(navController, 4)
            val arguments = listOf(navArgument("categoryId", NavLambdas.categoryIdType), navArgument("categoryName", NavLambdas.categoryNameType), navArgument("fromArg", NavLambdas.fromArgType))
            val content = RouteContent(onBackButtonClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)
            addComposable(builder, "wallpaper_list_catalog_category_route/{categoryId}/{categoryName}/{fromArg}", arguments, composableLambdaInstance(-1371025517, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 0)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 1)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 0)
            val onOpenSnContainer = BannerNavAction(navController, 2)
            val onOpenMonetizationBanner = NavigationLambda(navController, 5)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 3)
            val arguments = listOf(navArgument("contentCategoryIdArg", ArgTypes.wallpaperCategoryIdType), navArgument("contentPreviewIdArg", ArgTypes.wallpaperPreviewIdType))
            val content = WallpaperContent(onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "wallpaper_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(-675968843, true, content))
        }
        run {
            val onBackButtonClick = BackNavAction(navController, 1)
            val onOpenPremiumBannerClick = BannerNavAction(navController, 4)
            val onOpenPremiumRewardedBannerClick = RewardedNavAction(navController, 1)
            val onOpenSnContainer = BannerNavAction(navController, 5)
            val onOpenMonetizationBanner = NavigationLambda(navController, 7)
            val onOpenSetLiveWallpaperNativeScreen = ClickNavAction(navController, 0)
            val onOpenSnContainerFromBannerStrip = BannerNavAction(navController, 6)
            val arguments = listOf(navArgument("contentCategoryNameArg", ArgTypes.liveWallpaperCategoryNameType), navArgument("contentPreviewIdArg", ArgTypes.liveWallpaperPreviewIdType))
            val content = LiveWallpaperContent(onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer, onOpenMonetizationBanner, onOpenSetLiveWallpaperNativeScreen, onOpenSnContainerFromBannerStrip)
            addComposable(builder, "live_wallpaper_details_route/{contentCategoryNameArg}/{contentPreviewIdArg}", arguments, composableLambdaInstance(-1451763371, true, content))
        }
    }
}

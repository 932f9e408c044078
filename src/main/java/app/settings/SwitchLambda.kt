/*
 * Packs many unrelated two-argument functions into one class, chosen by an integer kind. Kinds 0
 * to 12 give Compose content, 13 a saver and 14 to 16 snap offsets. 17 compares keys, 18 checks
 * equality, 19 and 20 resolve types, and 21 upward are dependency-injection factories. Every call
 * enters through invoke, which casts its two untyped arguments to the types that kind expects and
 * then dispatches, so a wrong argument type throws ClassCastException. The companion object holds
 * shared ready-made instances for several kinds.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import icons.backIconPainter
import images.ImageScales
import items.MeasuredItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lambdas.CapturedListLambda
import navigation.BottomNavigationBar
import parameters.DefinitionParameters
import qualifier.NameQualifier
import reflection.ClassReference
import registry.EmptyRegistry
import scope.DependencyScope
import screens.SettingsScreen
import settings.SettingsUiState
import lazy.snap.SnapLayoutItemInfo
import snap.SnapLayoutMeasure
import sorting.SortKey
import sorting.compareKeys
import state.SaveableState
import tabs.BottomNavItem
import app.typography.ThemifyColorHolder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import tile.PrimaryTileStyle
import tile.SecondaryTileStyle
import tile.TertiaryTileStyle
import tile.ThemeItem
import util.resolveArgumentTypes
import util.resolveClassOrNull
import util.themeItem
import wrappers.nullable

/**
 * The kind is fixed at construction and decides all behaviour; the 2 given to Lambda is the arity,
 * matching the two parameters of invoke.
 */
class SwitchLambda(val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    // composable content for kinds 0..12, called with (Composer, changed flags)
    private val content: @Composable () -> Unit = { renderContent() }

    /**
     * Works from the layout's end offset and the measured item size: with endOffset 400 and size
     * 100, kind 14 gives (400 - 100) / 2 = 150 and kind 15 gives 300. Integer division truncates,
     * so 401 and 100 also give 150, and an item larger than the layout yields a negative offset.
     */
    fun computeOffset(layout: SnapLayoutMeasure, item: SnapLayoutItemInfo): Int? = when (kind) {
        14 -> (layout.endOffset() - (item.item as MeasuredItem).size) / 2
        15 -> layout.endOffset() - (item.item as MeasuredItem).size
        else -> 0
    }

    /**
     * Both branches first resolve the argument types against EmptyRegistry, and the !! throws
     * NullPointerException if that returns null. Kind 19 returns the class lookup as it is,
     * possibly null. Any other kind (20 when called from invoke) wraps a non-null result with
     * nullable and leaves null as null.
     */
    fun resolveType(clazz: ClassReference, types: List<*>) = when (kind) {
        19 -> resolveArgumentTypes(EmptyRegistry, types, true)!!.let { resolved ->
            resolveClassOrNull(clazz, resolved, CapturedListLambda(types, 4))
        }
        else -> resolveArgumentTypes(EmptyRegistry, types, true)!!.let { resolved ->
            resolveClassOrNull(clazz, resolved, CapturedListLambda(types, 5))?.let { nullable(it) }
        }
    }

    /**
     * Kinds 0 to 3 draw the settings screen, 4 the home-app button label, and 5 to 6, 8 to 9 and
     * 10 a theme tile in the primary, secondary or tertiary style. Kind 7 draws a row and 11 the
     * back icon; every other kind, including 12, falls to the bottom navigation bar.
     */
    @Composable
    fun renderContent() = when (kind) {
        5, 6 -> themeItem(ThemeItem(), PrimaryTileStyle)
        8, 9 -> themeItem(ThemeItem(), SecondaryTileStyle)
        7 -> {
            // Along the row, 16 dp start padding + 28 dp icon + 20 dp gap + 38 dp icon + 10 dp gap
            // puts the name text 112 dp from the start edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.size(28.dp),
                    painter = painterResource(id = R.drawable.ic_icons_check_radio),
                    contentDescription = "CheckBox Icon",
                    contentScale = ImageScales.iconScale
                )
                Spacer(modifier = Modifier.size(20.dp))
                Image(
                    modifier = Modifier.size(38.dp),
                    painter = painterResource(id =  R.drawable.ic_themify_app_icon),
                    contentDescription = "Themify Application Icon",
                    contentScale = ImageScales.iconScale
                )

                Spacer(modifier = Modifier.size(10.dp))
                // The headline style is copied with only its font size changed to 18 sp, so the
                // rest of that typography is kept.
                Text(
                    text = stringResource(id = R.string.application_name),
                    color = ThemifyColorHolder.lightColors.current.primaryText,
                    style = ThemifyColorHolder.typography.current.title.headline.copy(fontSize = 18.sp)
                )
            }
        }
        11 -> Icon(
            backIconPainter(),
            contentDescription = "Back Icon"
        )
        4 -> Text(
            text = stringResource(id = R.string.set_themify_as_home_app_full_screen_button),
            style = ThemifyColorHolder.typography.current.button.headline,
        )
        10 -> themeItem(ThemeItem(), TertiaryTileStyle)
        // A new default SettingsUiState is built on each composition, so this branch takes no
        // state from its caller.
        0, 1, 2, 3 -> SettingsScreen(SettingsUiState())
        else -> BottomNavigationBar(
            kotlin.jvm.internal.p_2.N(yy.u_2.b(BottomNavItem.values()) as Iterable<*>)
        )
    }

    /**
     * Branches are tested top to bottom. Kinds 0 to 28 each reach a listed branch, while any other
     * value, including 29 and negatives, reaches the final else and builds the gateway
     * initialization handler. Arguments are cast even when unused, so callers must pass the
     * expected types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            13 -> {
                p1 as SaverScope
                // The SaverScope is cast but not used; the saved form is a one-element list
                // holding the state's current value.
                val state = p2 as SaveableState
                listOf(state.stateValue())
            }
            // Kinds 14 and 15 compute a real offset, but 16 reaches computeOffset's else and
            // returns 0.
            16, 15, 14 -> computeOffset(p1 as SnapLayoutMeasure, p2 as SnapLayoutItemInfo)
            // A null comparison result becomes 0, so callers always get a number, with null read
            // as equal.
            17 -> compareKeys(p1 as SortKey, p2 as SortKey) ?: 0
            // Structural equality, so two nulls count as equal; the Boolean is returned boxed as
            // Any?.
            18 -> p1 == p2
            19, 20 -> resolveType(p1 as ClassReference, p2 as List<*>)
            21 -> {
                val scope = p1 as DependencyScope
                // The DefinitionParameters are cast but never read in any factory branch, so
                // caller-supplied parameters have no effect.
                p2 as DefinitionParameters

                // Every dependency is resolved from the scope with no qualifier and no parameters,
                // once per invoke call.
                GetAndroidUniversalRequestSharedData(
                    scope.resolve(null, GetSharedDataTimestamps::class, null),
                    scope.resolve(null, SessionRepository::class, null),
                    scope.resolve(null, DeviceInfoRepository::class, null),
                    scope.resolve(null, GetLimitedSessionToken::class, null),
                    scope.resolve(null, DeveloperConsentRepository::class, null)
                )
            }
            22 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                GetCachedAsset(
                    scope.resolve(null, CacheRepository::class, null),
                    scope.resolve(null, Context::class, null)
                )
            }
            23 -> {
                p1 as DependencyScope
                p2 as DefinitionParameters

                // Takes nothing from the scope and builds a new instance on each call.
                GetCommonWebViewBridgeUseCase()
            }
            24 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                // Kinds 24, 26 and 27 each build a policy from the SessionRepository alone.
                GetInitRequestPolicy(scope.resolve(null, SessionRepository::class, null))
            }
            25 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                GetLatestWebViewConfiguration(scope.resolve(null, WebviewConfigurationDataSource::class, null))
            }
            26 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                GetOperativeEventRequestPolicy(scope.resolve(null, SessionRepository::class, null))
            }
            27 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                GetOtherRequestPolicy(scope.resolve(null, SessionRepository::class, null))
            }
            28 -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                GetPrivacyUpdateRequest(scope.resolve(null, GetUniversalRequestForPayLoad::class, null))
            }
            in 0..12 -> {
                // p2 may be any Number and is narrowed with toInt, so a Long outside Int range
                // wraps.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
                // Returns Unit explicitly so this branch yields a value like every other branch of
                // the when expression.
                Unit
            }
            else -> {
                val scope = p1 as DependencyScope
                p2 as DefinitionParameters

                HandleAndroidGatewayInitializationResponse(
                    scope.resolve(null, TransactionEventManager::class, null),
                    scope.resolve(null, TriggerInitializationCompletedRequest::class, null),
                    scope.resolve(null, SessionRepository::class, null),
                    scope.resolve(null, CoroutineScope::class, NameQualifier("init_scope"))
                )
            }
        }
    }

    /**
     * An instance holds only its kind and the content lambda, so one shared instance per kind can
     * be reused by every caller.
     */
    companion object {
        @JvmField val listSaver = SwitchLambda(13)
        /**
         * Kind 16 routes to computeOffset's else branch, so this instance returns 0 for every
         * layout and item.
         */
        @JvmField val layoutBeforeContentOffset = SwitchLambda(16)
        @JvmField val sizeComparator = SwitchLambda(17)
        @JvmField val equalityCheck = SwitchLambda(18)
        /**
         * The two resolvers differ only in the extra value given to CapturedListLambda and in
         * whether the result is wrapped by nullable.
         */
        @JvmField val typeResolverForBinding = SwitchLambda(19)
        @JvmField val typeResolverForList = SwitchLambda(20)
        @JvmField val sharedDataFactory = SwitchLambda(21)
        @JvmField val cachedAssetFactory = SwitchLambda(22)
        @JvmField val webViewBridgeFactory = SwitchLambda(23)
        @JvmField val initRequestPolicyFactory = SwitchLambda(24)
        @JvmField val webViewConfigurationFactory = SwitchLambda(25)
        @JvmField val operativeEventPolicyFactory = SwitchLambda(26)
        @JvmField val otherRequestPolicyFactory = SwitchLambda(27)
        @JvmField val privacyUpdateRequestFactory = SwitchLambda(28)
        @JvmField val gatewayInitializationFactory = SwitchLambda(29)

        /**
         * These composable instances are invoked with a Composer and an Int of changed flags, not
         * with scope arguments.
         */
        @JvmField val backIcon = SwitchLambda(11)
        @JvmField val checkableAppRow = SwitchLambda(7)
        @JvmField val homeAppHintButton = SwitchLambda(4)
    }
}

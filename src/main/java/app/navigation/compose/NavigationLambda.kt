package app.navigation.compose

import android.net.Uri
import app.flow.collect2.CommonUtils
import deviceinfo.DeviceInfo
import app.navigation.model.AwaitAll
import app.navigation.core.NavBackStackEntry
import app.navigation.core.NavGraphBuilder
import app.navigation.core.NavOptionsBuilder
import app.navigation.core.NavigationHelper
import app.navigation.core.PopUpToBuilder
import app.session.ConfigurationLambda
import app.ui2.AnimationProgress
import app.wallpaper.catalog.FunctionSelector
import app.wallpaper3.MonetizationParams
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda

public class NavigationLambda(
  private val navController: NavGraphBuilder, public val actionId: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

  /**
   * The type of p1 depends on actionId: NavOptionsBuilder for the listed ids, DeviceInfo for 11,
   * and MonetizationParams for every other id. A mismatch throws ClassCastException.
   */
  public override fun invoke(p1: Any?): Any {
    return when (actionId) {
      0 -> {
        // Back handling is enabled and the callback refreshed before the progress object is
        // returned.
        navController.onBackPressedEnabled = true
        navController.updateBackPressedCallback()
        AnimationProgress(navController, 9)
      }
      1, 2, 3, 9, 14, 16, 19, 20, 22, 24, 25 -> {
        navigateWith(p1 as NavOptionsBuilder)
        Unit
      }
      11 -> {
        val value: DeviceInfo = p1 as DeviceInfo
        val linkBuilder: Uri.Builder = Uri.Builder().scheme("https").authority("vendor.example").appendPath("app_android").appendPath("support").appendQueryParameter("osver", value.osVersion).appendQueryParameter("appver", value.appVersion).appendQueryParameter("vendorid", value.vendorId)
        val userId: String? = value.userId
        // The userid parameter is appended only when the id is known.
        if (userId != null) {
          linkBuilder.appendQueryParameter("userid", userId)
        }

        val urlParameter: String = URLEncoder.encode(linkBuilder.build().toString(), StandardCharsets.UTF_8.toString())
        NavigationHelper.navigate(navController, "${"web_route"}/2131951802/${urlParameter}", null, 6)
        Unit
      }
      else -> {
        navigateMonetization((p1 as MonetizationParams).value)
        Unit
      }
    }
  }

  /**
   * Each monetization id builds its options from a popUpTo id one below it or nearby: 10 uses 9,
   * 15 uses 14, 17 uses 16, 21 uses 20, and 23 uses 22. Unlisted ids use 25.
   */
  public fun navigateMonetization(monetizationParamFrom: String) {
    when (actionId) {
      10 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 9)))
      15 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 14)))
      17 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 16)))
      21 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 20)))
      23 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 22)))
      // These ids take the default options and no popUpTo lambda.
      4, 5, 6, 7, 8, 12, 13, 18 -> AwaitAll.openMonetizationDefault(navController, monetizationParamFrom, 2)
      else -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 25)))
    }
  }

  /**
   * Every id except 16 pops up to a fixed target inside the root graph id read at call time.
   */
  public fun navigateWith(navOptionsBuilder: NavOptionsBuilder) {
    when (actionId) {
      1 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(FunctionSelector.variantNine, rootId)
      }
      2 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(FunctionSelector.variantFourteen, rootId)
      }
      3 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.SETTINGS_INIT, rootId)
      }
      20 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_RESTORE, rootId)
      }
      22 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_SINGLE, rootId)
      }
      24 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_REPLACE, rootId)
      }
      9 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_SAVE, rootId)
      }
      14 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_CLEAR, rootId)
      }
      16 -> {
        // This drops the top entry and then targets the new top. With fewer than two entries,
        // removeLast or last throws.
        navController.backQueue.removeLast()
        val lastId: String = (navController.backQueue.last() as NavBackStackEntry).route
        // A blank route would give no pop target, so it is rejected.
        if (lastId.isBlank()) {
          throw IllegalArgumentException("Cannot pop up to an empty route".toString())
        }
        navOptionsBuilder.popUpToRoute = lastId
        navOptionsBuilder.inclusive = false
        // The id target is reset to -1 while the route target is set.
        navOptionsBuilder.popUpToId = -1
        navOptionsBuilder.inclusive = false
        val optionsBuilder: PopUpToBuilder = PopUpToBuilder()
        ConfigurationLambda.SERIALIZER_LAZY(optionsBuilder)
        // These values come from the builder after SERIALIZER_LAZY configures it, and they replace
        // the false written above.
        navOptionsBuilder.inclusive = optionsBuilder.inclusive
        navOptionsBuilder.saveState = optionsBuilder.saveState
      }
      19 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.SERIALIZER_SKIP, rootId)
      }
      else -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(ConfigurationLambda.POP_UP_TO_REUSE, rootId)
      }
    }
  }
}

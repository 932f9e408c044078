/*
 * A single lambda class handles many navigation actions chosen by actionId, and the type of its
 * argument depends on that id. Id 0 turns on back handling. A fixed set of ids fills a
 * NavOptionsBuilder to pop up to the graph root or to a recent route. Id 11 builds a support web
 * link from DeviceInfo. Every other id opens a monetization screen for a placement. Monetization
 * ids create a nested NavigationLambda whose builder id shapes the options given to
 * AwaitAll.openMonetization, so the invoke and navigateWith paths work together.
 */
package app.navigation.compose

import android.net.Uri
import app.flow.collect2.CommonUtils
import deviceinfo.DeviceInfo
import app.navigation.model.AwaitAll
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.session.ConfigurationLambda
import app.wallpaper.catalog.popUpToInclusive1
import app.wallpaper.catalog.popUpToInclusive2
import app.wallpaper3.MonetizationParams
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda

public class NavigationLambda(
  private val navController: NavHostController, public val actionId: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

  /**
   * The argument is cast to the type that each id expects, so passing the wrong type for an id
   * throws ClassCastException.
   */
  public override fun invoke(p1: Any?): Any {
    return when (actionId) {
      0 -> {
        // Back handling is enabled (the callback refreshed) and nothing is returned.
        navController.enableOnBackPressed(true)
        Unit
      }
      1, 2, 3, 9, 14, 16, 19, 20, 22, 24, 25 -> {
        navigateWith(p1 as NavOptionsBuilder)
        Unit
      }
      11 -> {
        val value: DeviceInfo = p1 as DeviceInfo
        // The device details become query parameters of an https support link.
        val linkBuilder: Uri.Builder = Uri.Builder().scheme("https").authority("vendor.example").appendPath("app_android").appendPath("support").appendQueryParameter("osver", value.osVersion).appendQueryParameter("appver", value.applicationVersion).appendQueryParameter("vendorid", value.vendorId)
        val userId: String? = value.userId
        // The userid parameter is added only when the user id is not null, so the link has three
        // or four parameters.
        if (userId != null) {
          linkBuilder.appendQueryParameter("userid", userId)
        }

        // The whole link is URL-encoded as UTF-8 so it fits in one route segment; "/" becomes %2F
        // and a space becomes +.
        val urlParameter: String = URLEncoder.encode(linkBuilder.build().toString(), StandardCharsets.UTF_8.toString())
        navController.navigate("${"web_route"}/2131951802/${urlParameter}")
        Unit
      }
      else -> {
        // Every id not matched above lands here, so such an id must be invoked with
        // MonetizationParams.
        navigateMonetization((p1 as MonetizationParams).placementId)
        Unit
      }
    }
  }

  /**
   * Maps each monetization id to a builder id: 10→9, 15→14, 17→16, 21→20, 23→22, and any unlisted
   * id goes to 25. When the nested lambda is invoked with a NavOptionsBuilder, it runs that
   * builder id's navigateWith branch.
   */
  public fun navigateMonetization(monetizationParamFrom: String) {
    when (actionId) {
      10 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 9)))
      15 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 14)))
      17 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 16)))
      21 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 20)))
      23 -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 22)))
      // These ids call the overload that takes no built options argument.
      4, 5, 6, 7, 8, 12, 13, 18 -> AwaitAll.openMonetization(navController, monetizationParamFrom)
      else -> AwaitAll.openMonetization(navController, monetizationParamFrom, CommonUtils.buildOptions(NavigationLambda(navController, 25)))
    }
  }

  /**
   * Every branch except 16 pops up to the id of the controller's graph. The helper run on the
   * PopUpToBuilder differs by id and decides how that pop is set up.
   */
  public fun navigateWith(navOptionsBuilder: NavOptionsBuilder) {
    when (actionId) {
      1 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { popUpToInclusive1(this) }
      }
      2 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { popUpToInclusive2(this) }
      }
      3 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_INCLUSIVE(this) }
      }
      20 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_RESTORE(this) }
      }
      22 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_SINGLE(this) }
      }
      24 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_REPLACE(this) }
      }
      9 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_SAVE(this) }
      }
      14 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_CLEAR(this) }
      }
      16 -> {
        // Copies the back stack and drops its top, so last() is the entry just below the current
        // one. With the stack [A, B, C], the target is B's route. A stack with fewer than two
        // entries makes removeLast or last throw NoSuchElementException.
        val backQueue = navController.currentBackStack.value.toMutableList()
        backQueue.removeLast()
        // A null route becomes an empty string, so the blank check below rejects it as well.
        val lastId: String = (backQueue.last() as NavBackStackEntry).destination.route ?: ""
        if (lastId.isBlank()) {
          throw IllegalArgumentException("Cannot pop up to an empty route".toString())
        }
        // The route target replaces the id target; inclusive and saveState come from the builder
        // that SERIALIZER_LAZY configures.
        navOptionsBuilder.popUpTo(lastId) { ConfigurationLambda.SERIALIZER_LAZY(this) }
      }
      19 -> {
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.SERIALIZER_SKIP(this) }
      }
      else -> {
        // Reached for id 25, which is also the builder id used for unlisted monetization ids.
        val rootId: Int = navController.graph.id
        navOptionsBuilder.popUpTo(rootId) { ConfigurationLambda.POP_UP_TO_REUSE(this) }
      }
    }
  }
}

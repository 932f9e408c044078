/*
 * Turns a fixed integer index into one navigation or system action for a NavHostController,
 * packaged as a no-argument function object. Each call to invoke checks the index given at
 * construction. Some cases start external activities through the controller's context. Other cases
 * navigate to in-app routes.
 */
package app.navigation

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavHostController
import app.flow.collect2.navigateToSnFragmentContainerWithoutArgs
import app.listeners.NativePreviewResponse
import app.session.navigateToSubscriptionWithoutArgs
import app.themelist.navigateToThemeListCatalog
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Navigation action bound to a [NavHostController]; [index] selects which action runs.
 */
class NavigationCallback(
    private val receiver: NavHostController,
    private val index: Int
) : () -> Any? {

    /**
     * Only index 0 returns its own result, a NativePreviewResponse. Every other case discards its
     * value and falls through to return Unit.
     */
    override fun invoke(): Any? {
        when (index) {
            // Opens the system live wallpaper preview for the video wallpaper service
            0 -> {
                // ActivityNotFoundException is caught only here and for index 23. The other
                // startActivity calls let it propagate to the caller.
                return try {
                    receiver.context.startActivity(
                        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                            putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                // Named by class name: the service is built with the live wallpaper part.
                                ComponentName(receiver.context, "com.cyridex.themify.core.live.wallpaper.VideoLiveWallpaperService")
                            )
                        }
                    )
                    // SUCCESS only means the preview activity started without an exception. It
                    // does not mean a wallpaper was applied.
                    NativePreviewResponse.SUCCESS
                } catch (e: ActivityNotFoundException) {
                    NativePreviewResponse.ERROR
                }
            }

            18 -> receiver.openGooglePlayPage()
            1 -> receiver.context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
            21 -> receiver.openSetByDefaultAppSettings()
            // Several indices share one destination, so callers from different screens can reuse
            // the same action.
            6, 10, 13, 19 -> receiver.navigateToTermsOfUse()
            7, 11, 14, 20 -> receiver.navigationToPrivacyPolicy()
            // The chooser has a null title. The shared text is a fixed link, and the string
            // resource is passed only as EXTRA_TITLE.
            17 -> receiver.context.startActivity(
                Intent().setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT,
                    "https://app-link.example/share"
                ).putExtra(Intent.EXTRA_TITLE, receiver.context.getString(R.string.share_app)).let { intent ->
                    Intent.createChooser(intent, null)
                }
            )

            22 -> receiver.context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            2 -> receiver.context.startActivity(Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                // FLAG_ACTIVITY_NEW_TASK lets the home screen start even when the context is not
                // an activity.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            4, 5, 8, 16 -> receiver.navigateToThemeListCatalog()
            9 -> receiver.navigateToSubscriptionWithoutArgs()
            12 -> receiver.navigateToSnFragmentContainerWithoutArgs()
            25 -> receiver.navigate("debug_purchase_history")
            26 -> receiver.navigate("debug_ads")
            27 -> receiver.navigate("debug_notification")
            15 -> receiver.navigate("settings_route")
            24 -> receiver.navigate("debug_route")
            // Index 3 runs the same action as index 21.
            3 -> receiver.openSetByDefaultAppSettings()
            28 -> {
                receiver.navigate("splash_route")
            }
            23 -> {
                try {
                    receiver.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions"),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    // A missing Play Store handler is only logged, and the call still returns
                    // Unit.
                    e.printStackTrace()
                }
            }

            else -> {
                // Any index outside 0 to 28, such as -1 or 29, lands here.
                receiver.navigate(route = "debug_banner_destination")
            }
        }
        return Unit
    }
}

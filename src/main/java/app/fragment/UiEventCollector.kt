/*
 * Acts on the activity for values from three flows, chosen by kind: 0 applies fragment replace and
 * remove commands, 1 sets or clears the keep-screen-on window flag, and any other kind requests
 * the notification permission when the prompt mode is ShowOption. Each branch casts the value to
 * the type it expects, so pairing a collector with the wrong flow throws ClassCastException.
 */
package app.fragment

import android.Manifest
import android.view.WindowManager
import logging.RemoteConfigSync as AL
import logging.RemoteConfigSync
import app.ui.entry.DontShowOption.INSTANCE as DontShowOption
import app.ui.entry.PromptDisplayMode
import app.ui.entry.ShowOption.INSTANCE as ShowOption
import com.cyridex.themify.ui.MainActivity
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    private val activity: MainActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {

                0 -> {
                    val event = value as FragmentCommand

                    when (event) {

                            is FragmentReplaceOp -> {
                                val fragment = event.fragment

                                // A command without a fragment is ignored, and no transaction is
                                // opened for it.
                                if (fragment != null) {

                                    val fm = activity.supportFragmentManager

                                    val transaction = fm.beginTransaction()

                                    transaction.replace(event.viewId.value, fragment)

                                    // commitAllowingStateLoss lets the change go through even
                                    // after the activity's state is saved, where commit would
                                    // throw; the change may then be lost when the state is
                                    // restored.
                                    transaction.commitAllowingStateLoss()

                                }

                            }
                            is RemoveFragmentCommand -> {
                                val fragment = event.fragment

                                if (fragment != null) {

                                    val fm = activity.supportFragmentManager

                                    val transaction = fm.beginTransaction()

                                    transaction.remove(fragment)

                                    transaction.commitAllowingStateLoss()

                                }

                            }
                            else -> Unit
                        }
                }
                1 -> {
                    val event = value as KeepScreenEvent

                    when (event) {
                        // Both events log the same tag and flush before touching the window flag;
                        // any other KeepScreenEvent does nothing.
                        KeepScreenOnEvent -> {

                            AL.e("APPLICATION_SETTINGS:")
                            RemoteConfigSync.flush()
                            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                        }
                        KeepScreenOffEvent -> {

                            AL.e("APPLICATION_SETTINGS:")
                            RemoteConfigSync.flush()
                            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                        }
            else -> Unit
        }
                }
                else -> {
                    val mode = value as PromptDisplayMode

                    AL.e("NOTIFICATIONS:")

                    Objects.toString(mode)

                    RemoteConfigSync.flush()

                    when (mode) {

                        // Only ShowOption launches the POST_NOTIFICATIONS request; DontShowOption
                        // and any other mode do nothing after the flush.
                        ShowOption -> activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                        DontShowOption -> Unit
                        else -> Unit
                    }

                }
            }
    }
}

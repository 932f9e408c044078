package app.activity

import android.app.Activity

/**
 * The activity provider the application component hands to the ads, consent, billing, wallpaper
 * and review code: each reads the activity on screen from [store].
 */
class CurrentActivityProvider(private val store: ActivityStore) :
    ActivityProvider, ActivityHolder, lc.ActivityProvider {

    override fun getActivity(): Activity? = store.activity

    override fun currentContext(): Activity? = store.activity
}

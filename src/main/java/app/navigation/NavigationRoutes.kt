package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** Terms of use page opened in the in-app web route (placeholder host, like the code's other hosts). */
const val TERMS_OF_USE_URL = "https://vendor.example/app_android/terms_of_use"

/** Privacy policy page opened in the in-app web route (placeholder host, like the code's other hosts). */
const val PRIVACY_POLICY_URL = "https://vendor.example/app_android/privacy_policy"

/** Opens [url] in the in-app web route under the title [titleResId]; the URL goes url-encoded. */
fun NavController.navigateToWebPage(titleResId: Int, url: String) {
    navigate("web_route/$titleResId/" + URLEncoder.encode(url, StandardCharsets.UTF_8.toString()))
}

/** Shows the terms of use in the in-app web route. */
fun NavController.navigateToTermsOfUse() {
    navigateToWebPage(R.string.terms_of_use, TERMS_OF_USE_URL)
}

/** Shows the privacy policy in the in-app web route. */
fun NavController.navigationToPrivacyPolicy() {
    navigateToWebPage(R.string.privacy_policy, PRIVACY_POLICY_URL)
}

/** Opens the app's own page in Google Play (rate us). A missing store app is only printed. */
fun NavController.openGooglePlayPage() {
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)),
        )
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens the system screen where the default apps (the home app among them) are chosen. */
fun NavController.openSetByDefaultAppSettings() {
    context.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
}

/** Opens [url] in the activity that handles it (the browser). A missing handler is only printed. */
fun NavController.openExternalUrl(url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Shares [text] as plain text through the system chooser. */
fun NavController.share(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, null))
}

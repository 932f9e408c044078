/*
 * Holds a set of fixed Compose content bodies in one class, where an integer picked at
 * construction decides which body is drawn. Composition calls the instance as a two-argument
 * function, which forwards to render. render first applies the same skip check in every branch,
 * then emits text, an icon, a button row or a scaffold using shared helpers and string resources.
 * The companion builds shared instances for a subset of the variants.
 */
package app.ui.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ads.ui.ComposeHelpers as AdsComposeHelpers
import app.debug.callbacks.ComposeHelpers
import app.flow3.IconComposables
import app.flow3.Text
import app.permission2.NotificationBadgeUiModel
import app.permission2.NotificationUiModel
import app.splash.CursorUtil
import app.typography.AppThemeLocals
import app.ui.common.UiHelpers
import app.ui.themes.StringFormatter
import app.widget.util.AppWidgetUtils
import footer.Footer
import kotlin.jvm.internal.Lambda
import screen.ScreenContent
import share.CopyOrShare
import text.FlagHolder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import util.ArrayUtils

/**
 * Composable content bodies; [variant] selects which one is drawn.
 */
class ComposableSingletons(@JvmField val variant: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Draws the body for the variant fixed at construction. In every branch the skip test comes
     * first, so nothing is read or emitted when Compose may reuse the earlier output. changed is
     * the flag word Compose passes in, and it is only tested against the mask here. It is not
     * passed on to the children, which get their own constant flags instead.
     */
    @OptIn(InternalComposeApi::class)
    fun render(composer: Composer, changed: Int) {
        // Each branch reads nothing but variant and composer, so a given instance always draws the
        // same content. Any value outside 0 to 28 falls through to the else branch.
        when (variant) {
            0 -> {
                // Masks changed with 0xb and compares to 2. For changed = 2 or 6 the masked value
                // is 2, so the body is skipped if composer.skipping is also true. For changed = 3
                // the masked value is 3, and the text is drawn.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Fixed literal label with no resource lookup; the argument list matches the other
                // plain Text calls apart from the first flag value.
                Text("Sleep (8 sec)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Draws the screen content with a null first argument and the trailing flag 1.
                ScreenContent.Content(null, composer, 0, 1)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Joins the resource string and a newline plus a bracketed tag, so the label shows
                // on two lines. The second line names the placement, and variants 3 to 5 differ
                // from this one only in that tag.
                Text(StringFormatter.concat(UiHelpers.getString(R.string.open_sn_banner, composer), "\n(onboarding_banner)"),
                    null, 0L, 0L, null, null, null, 0L, null, FlagHolder(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    130558)
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(StringFormatter.concat(UiHelpers.getString(R.string.open_sn_banner, composer), "\n(get_premium_theme)"),
                    null, 0L, 0L, null, null, null, 0L, null, FlagHolder(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    130558)
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    StringFormatter.concat(UiHelpers.getString(R.string.open_sn_banner, composer), "\n(get_rewarded_premium_theme)"),
                    null, 0L, 0L, null, null, null, 0L, null, FlagHolder(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    130558
                )
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(StringFormatter.concat(UiHelpers.getString(R.string.open_sn_banner, composer), "\n(get_rewarded_theme)"),
                    null, 0L, 0L, null, null, null, 0L, null, FlagHolder(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    130558)
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variants 6 to 9 show a single resource string each, with no tag and no
                // FlagHolder argument. Unlike variants 2 to 5, which pass FlagHolder(3), they
                // leave that slot null.
                Text(UiHelpers.getString(R.string.open_banner, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(UiHelpers.getString(R.string.open_monitization_banner, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(UiHelpers.getString(R.string.open_premium_rewarded_banner, composer), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(UiHelpers.getString(R.string.open_premium_rewarded_banner_wallpapers, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Every slot passes null and the trailing flag is 31, so FooterButtons draws with
                // its defaults.
                Footer.FooterButtons(null, null, null, null, null, composer, 0, 31)
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The start and end group calls must stay paired around the consume. The group key
                // is a fixed constant that must be the same for this read in variants 11 and 12.
                composer.startReplaceableGroup(1077752638)
                // Reads the typography from the composition local, so the button label follows
                // whatever theme encloses this content. Compose also recomposes it when that value
                // changes.
                val typography = composer.consume(AppThemeLocals.LocalTypography)
                composer.endReplaceableGroup()
                // The typography's button style goes in the style slot, and the trailing mask
                // differs from the plain Text calls to allow for it.
                Text("Copy to clipboard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.button.style, composer, 6, 0, 65534)
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1077752638)
                val typography = composer.consume(AppThemeLocals.LocalTypography)
                composer.endReplaceableGroup()
                Text("Share", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.button.style, composer, 6, 0, 65534)
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes a fixed sample string as the text to copy or share, and the other slots
                // are null.
                CopyOrShare.CopyOrShareButton("textToCopyOrShare", null, null, null, composer, 6, 14)
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variants 14 to 22 all draw a back icon with the same content description. They
                // alternate between two icon sources, CursorUtil.getBackIcon and
                // ComposeHelpers.getArrowBack, and only the source differs.
                IconComposables.Icon(CursorUtil.getBackIcon(), "Back Icon", 0L, composer, 48, 12)
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(ComposeHelpers.getArrowBack(), "Back Icon", 0L, composer, 48, 12)
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(CursorUtil.getBackIcon(), "Back Icon", 0L, composer, 48, 12)
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(ComposeHelpers.getArrowBack(), "Back Icon", 0L, composer, 48, 12)
            }
            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(ComposeHelpers.getArrowBack(), "Back Icon", 0L, composer, 48, 12)
            }
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(CursorUtil.getBackIcon(), "Back Icon", 0L, composer, 48, 12)
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(ComposeHelpers.getArrowBack(), "Back Icon", 0L, composer, 48, 12)
            }
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(ComposeHelpers.getArrowBack(), "Back Icon", 0L, composer, 48, 12)
            }
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconComposables.Icon(CursorUtil.getBackIcon(), "Back Icon", 0L, composer, 48, 12)
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variants 23 to 25 are fixed English labels with no resource lookup, and they use
                // the same flag values as variant 0.
                Text("Fake notification count", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text("Enter fake notification count", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070)
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A new badge model is built on every pass through this branch, because nothing
                // here holds it across recompositions.
                val badgeUiModel = NotificationBadgeUiModel("fake_notification_id", "fake_package_name", 1000)
                AdsComposeHelpers.LauncherScaffold(badgeUiModel, null, null, composer, 0, 6)
            }
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same scaffold as variant 26 but with no badge model, and the flag value 6
                // replaces 0 in that slot.
                AdsComposeHelpers.LauncherScaffold(null, null, null, composer, 6, 6)
            }
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds a three-item badge list through ArrayUtils.toList. The first item has a
                // very long package name, and the counts 1, 2 and 999 go alongside the value 5 in
                // the wrapping model. Like variant 26, the model is rebuilt on each pass.
                AppWidgetUtils.ModelContent(
                    NotificationUiModel(
                        ArrayUtils.toList(
                            arrayOf(
                                NotificationBadgeUiModel("_1", "package_name_1_package_name_1package_name_1_package_name_1", 1),
                                NotificationBadgeUiModel("_2", "package_name_2", 2),
                                NotificationBadgeUiModel("_3", "package_name_3", 999)
                            )
                        ),
                        5
                    ),
                    composer,
                    0
                )
            }
            else -> {
                // Catch-all branch, so for example variant 29 from the companion ends up here
                // after the same skip test as every other branch.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shows the resource label for sending a fake notification, with a zero flag like
                // the other resource-backed labels.
                Text(UiHelpers.getString(R.string.notification_send_fake_notification, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }

    /**
     * Makes the instance usable anywhere a (Composer, Int) -> Unit is expected. The base class's
     * arity of 2 matches these two parameters, and all the work is left to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * Each field holds one instance built when the companion is initialized, so every caller
     * reading the same field gets the same object rather than a new one.
     */
    companion object {
        /**
         * JvmField exposes each instance as a plain static field, with no getter.
         */
        @JvmField
        val SleepLambda = ComposableSingletons(0)

        @JvmField
        val OnboardingRalleVio = ComposableSingletons(2)

        @JvmField
        val GetPremiumRalleVio = ComposableSingletons(3)

        @JvmField
        val RewardedPremiumRalleVio = ComposableSingletons(4)

        @JvmField
        val RewardedThemeRalleVio = ComposableSingletons(5)

        @JvmField
        val OpenRalleVio = ComposableSingletons(6)

        @JvmField
        val MonetizationRalleVio = ComposableSingletons(7)

        @JvmField
        val PremiumRewardedRalleVio = ComposableSingletons(8)

        @JvmField
        val PremiumRewardedWallpapersLambda = ComposableSingletons(9)

        /**
         * Variants 11 and 12 share their layout and differ only in the literal label.
         */
        @JvmField
        val CopyToClipboardLambda = ComposableSingletons(11)

        @JvmField
        val ShareLambda = ComposableSingletons(12)

        /**
         * The nine back-icon fields map in order to variants 14 through 22, which alternate
         * between the two icon sources.
         */
        @JvmField
        val BackIconLambdaA = ComposableSingletons(14)

        @JvmField
        val BackIconLambdaB = ComposableSingletons(15)

        @JvmField
        val BackIconLambdaC = ComposableSingletons(16)

        @JvmField
        val BackIconLambdaD = ComposableSingletons(17)

        @JvmField
        val BackIconLambdaE = ComposableSingletons(18)

        @JvmField
        val BackIconLambdaF = ComposableSingletons(19)

        @JvmField
        val BackIconLambdaG = ComposableSingletons(20)

        @JvmField
        val BackIconLambdaH = ComposableSingletons(21)

        @JvmField
        val BackIconLambdaI = ComposableSingletons(22)

        @JvmField
        val FakeNotificationCountLambda = ComposableSingletons(23)

        @JvmField
        val EnterFakeNotificationCountLambda = ComposableSingletons(24)

        @JvmField
        val SaveLambda = ComposableSingletons(25)

        /**
         * The value 29 is outside the branches listed in render, so this instance draws the else
         * branch.
         */
        @JvmField
        val SendFakeNotificationLambda = ComposableSingletons(29)
    }
}

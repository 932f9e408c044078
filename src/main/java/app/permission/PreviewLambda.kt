/*
 * Renders one of many fixed composable previews, chosen by the index given at construction. Each
 * instance can be used as a two-argument function that takes a composer and a changed-flags
 * number. invoke casts its arguments and hands them to content. content first tries to skip an
 * unchanged recomposition and otherwise branches on the index to a single composable call. The
 * companion keeps shared instances for some of the indices.
 */
package app.permission

import app.ads.state.ContentPremium
import app.ads.state.PremiumState
import app.ads.ui.ComposeHelpers
import app.adsblock.BlockingAdsComposables
import app.cohort3.ContentHintCohortUiModel
import app.compose.PreferenceKeys
import app.config3.ConfigComposables
import app.cylanex.PurchaseSelectors
import theme2.DebugRemoteConfigNavigator
import app.factory.PlatformStyle
import app.factory.TextStyle
import app.flow3.IconComposables
import app.flow3.TextComposables
import app.font.FontWeightValues
import app.graphics.ColorValues
import app.graphics.SolidBrush
import app.home.ui.HomeComposables
import app.iconmode.FirstMode
import app.iconmode.SecondMode
import app.iconmode.ThirdMode
import app.icons.NavigationIcons
import app.launcher2.PremiumContentIconState
import app.premium2.ContentPreviewUiModel
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.searchicon.SearchIconCache
import app.session.SubscriptionNavigator
import app.settings.SettingsState
import app.spacing.SpacerComposables
import app.swipe.ActionButton
import app.themelist.CoroutineUtils
import app.typography.ThemeColors
import app.typography.ThemeDefaults
import app.typography.ThemifyColorHolder
import app.typography.ThemifyTypography
import app.ui.common.UiHelpers
import app.vector.ClosePath
import app.vector.ImageVectorBuilder
import app.vector.MoveTo
import app.vector.PathBuilder
import app.vector.RelativeCurveTo
import app.vector.RelativeHorizontalTo
import app.vector.RelativeVerticalTo
import app.video.VideoSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.graphics.Color
import image.ImageData
import kotlin.jvm.internal.Lambda
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import garrenex.ui.AppLogger

/**
 * Composable content lambdas, selected by [index].
 */
class PreviewLambda(val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

	/**
	 * Shared instances for thirteen of the indices. Other indices, such as 4, 8 or 20, need a new
	 * PreviewLambda(n).
	 */
	companion object {
		val notificationGroupOne = PreviewLambda(0)
		val notificationGroupTwo = PreviewLambda(1)
		val scaffoldPreview = PreviewLambda(2)
		val anonymousNoOpLambda = PreviewLambda(3)
		val timeMillisLabel = PreviewLambda(5)
		val enterCustomTimeLabel = PreviewLambda(6)
		val setButtonLabel = PreviewLambda(7)
		val scheduleIntervalPreview = PreviewLambda(10)
		val setHomeAppButton = PreviewLambda(13)
		val addWidgetButton = PreviewLambda(16)
		val doneButton = PreviewLambda(17)
		val emptyLayoutPreview = PreviewLambda(18)
		val backIconButton = PreviewLambda(24)
	}

	/**
	 * The composer must be a ComposerImpl in the skip check and in the index 10 and 13 branches,
	 * or the cast throws ClassCastException.
	 */
	fun content(composer: Composer, changed: Int) {
		// Skip when nothing changed and the composer allows skipping.
		if ((changed and 0xb) == 2) {
			// Worked check: changed = 2 gives 2 and 0xb = 2, so skipping is considered. changed =
			// 3 gives 3 and 0xb = 3, so the content is drawn.
			val impl = composer as ComposerImpl
			// When the composer is not skipping, execution falls through and draws normally even
			// though the flags matched.
			if (impl.skipping) {
				impl.skipToGroupEnd()
				return
			}
		}
		// Each branch makes one composable call. Indices without their own branch, which are 3 and
		// anything outside 0 to 24, reach the else branch.
		when (index) {
			2 -> HomeComposables.EmptyState(composer, 0)
			// Indices 0 and 1 differ only in the string resource they show.
			0 -> TextComposables.text(UiHelpers.stringResource(R.string.notification_send_fake_notification_with_group_1, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
			1 -> TextComposables.text(UiHelpers.stringResource(R.string.notification_send_fake_notification_with_group_2, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)


			// Indices 5, 6 and 7 show literal English text instead of string resources, and they
			// pass 6 where the resource-based labels pass 0.
			5 -> TextComposables.text("Time in millis", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
			6 -> TextComposables.text("Enter custom time", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
			7 -> TextComposables.text("Set", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
			4 -> SubscriptionNavigator.navigate(null, null, null, false, null, null, null, false, PurchaseSelectors.productListBuilder, composer, 100663296, 255)
			10 -> {
				val label = UiHelpers.stringResource(R.string.got_it_thanks, composer)
				val impl = composer as ComposerImpl
				// The typography lookup sits in its own replaceable group, which end(false) closes
				// before the text is emitted, so the start and end calls stay paired.
				impl.startReplaceableGroup(1077752638)
				// The consumed value is cast to ThemifyTypography. Any other type under that key
				// throws ClassCastException.
				val typography = impl.consume(
					ThemifyColorHolder.darkColors
				) as ThemifyTypography
				impl.end(false)

				// Uses the button text style from that typography, with 65534 as the last argument
				// where the plain labels pass 131070.
				TextComposables.text(
					label,
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					typography.button.textStyle,
					composer,
					0,
					0,
					65534
				)
			}

			// Builds a new TextStyle on each composition: black, font size 15, regular weight.
			17 -> TextComposables.text(
				UiHelpers.stringResource(R.string.done, composer),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				TextStyle(
					color = ThemeColors.black,
					fontSize = AppLogger.fontSize(15),
					fontWeight = FontWeightValues.regular,
					platformStyle = PlatformStyle()
				),
				composer, 0, 0, 65534
			)

			// Same steps as index 10, with a different string resource.
			13 -> {
				val label = UiHelpers.stringResource(
					R.string.set_themify_as_home_app_bottom_sheet_button,
					composer
				)
				val impl = composer as ComposerImpl
				impl.startReplaceableGroup(1077752638)
				val typography = impl.consume(
					ThemifyColorHolder.darkColors
				) as ThemifyTypography
				impl.end(false)

				TextComposables.text(
					label,
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					typography.button.textStyle,
					composer,
					0,
					0,
					65534
				)
			}

			// Passes fixed literal strings and false instead of live values.
			8 -> BlockingAdsComposables.blockingAdsSection(
				false,
				"30000", "01:00:00",
				null,
				null,
				composer,
				438, 24
			)

			9 -> CoroutineUtils.ContentHintCohort(
				ContentHintCohortUiModel(),
				null, null,
				composer,
				0,
				6
			)

			11 -> ActionButton(
				null,
				composer,
				0,
				1
			)

			// Renders a single fixed sample item whose content is marked premium and unlocked for
			// that content.
			12 -> DebugRemoteConfigNavigator.contentPreview(
				1,
				true, false,
				listOf(
					ContentPreviewUiModel(
						id = "ContentPreviewId_1",
						thumbnail = ImageData(
							"1",
							"https://content.example/content/themes/serfingLandscapeADSAndroid/0/wallpaper/serfingLandscapeADSAndroid_812.jpg"
						),
						video = VideoSource(
							"video.mov",
							"https://content.example/content/live_wallpapers/blueglitter/0/video.mov"
						),
						premiumState = ContentPremium(
							premiumState = PremiumState,
							hasPremiumUnlockedForContent = true
						)
					)
				),
				PurchaseSelectors.intIgnore15,
				null, ThemeDefaults.fileCacheFactory,
				null, null,
				composer,
				1597878, 416
			)

			// Indices 21, 22 and 23 make the same call and differ only in the mode object passed
			// first.
			22 -> PremiumContentIconState(
				FirstMode,
				true, null,
				composer,
				54,
				4
			)

			21 -> PremiumContentIconState(
				SecondMode,
				true, null,
				composer, 54, 4
			)

			23 -> PremiumContentIconState(
				ThirdMode,
				true, null,
				composer,
				54,
				4
			)

			// Shows the add drawable with a fixed content description.
			16 -> Image(
				PreferenceKeys.painterResource(R.drawable.ic_add_12, composer),
				"Add Widget Button",
				null, null, null,
				0.0f, null,
				composer,
				56,
				124
			)

			// Uses the same fixed color as the search icon at index 20, with font size 17.
			19 -> TextComposables.text(
				UiHelpers.stringResource(R.string.search_widgets, composer),
				null,
				Color(4286348159L),
				0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				TextStyle(
					fontSize = AppLogger.fontSize(17),
					fontWeight = FontWeightValues.encoding
				),
				composer,
				384, 0, 65530
			)

			20 -> {
				// Builds the search icon once and caches it.
				var searchIcon = SearchIconCache.icon
				// The icon is built only while the cache is empty. Later calls reuse the cached
				// vector, so edits to the path below show only when the cache starts out empty.
				if (searchIcon == null) {
					// Both the size and the viewport are 24 by 24, so the path coordinates below
					// are in icon units.
					val builder = ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val fill = SolidBrush(ColorValues.black)
					val path = PathBuilder()
					// Each relative command is measured from where the previous command ended, so
					// the order of these steps is the drawing order of the outline.
					val nodes = path.nodes
					nodes.add(MoveTo(15.5f, 14.0f))
					nodes.add(RelativeHorizontalTo(-0.79f))
					path.relativeLineTo(-0.28f, -0.27f)
					path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
					// Together with the two reflective curves that follow, this passes through
					// (16, 9.5), (9.5, 3), (3, 9.5) and (9.5, 16), a circle of radius 6.5 around
					// (9.5, 9.5).
					path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
					path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
					path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
					nodes.add(RelativeCurveTo(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f))
					path.relativeLineTo(0.27f, 0.28f)
					nodes.add(RelativeVerticalTo(0.79f))
					path.relativeLineTo(5.0f, 4.99f)
					path.lineTo(20.49f, 19.0f)
					path.relativeLineTo(-4.99f, -5.0f)
					nodes.add(ClosePath)
					// The second subpath runs through (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5),
					// a circle of radius 4.5 around the same center, inside the larger one.
					nodes.add(MoveTo(9.5f, 14.0f))
					path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
					path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
					path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
					path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
					nodes.add(ClosePath)
					// Both closed subpaths are added as one path filled with solid black.
					ImageVectorBuilder.addPath(builder, nodes, fill)
					searchIcon = builder.build()
					SearchIconCache.icon = searchIcon
				}
				// Tinted with the same fixed color as the index 19 text.
				IconComposables.icon(searchIcon, "Search", Color(4286348159L), composer, 3120, 4)
			}

			18 -> SpacerComposables.spacer(
				e_2.c,
				composer,
				6,
			)

			24 -> IconComposables.icon(
				NavigationIcons.getArrowBack(),
				"Back Icon",
				0L,
				composer,
				48, 12
			)
			// Indices 14 and 15 render the same config preview.
			14, 15 -> ConfigComposables.ConfigPreview(null, null, null, composer, 0, 7)

			else -> ComposeHelpers.SettingsScreen(
				SettingsState(),
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				composer,
				0,
				0,
				65534
			)


		}
	}

	/**
	 * p1 must be a Composer and p2 a Number. Other types throw ClassCastException before any
	 * content runs.
	 */
	override fun invoke(p1: Any?, p2: Any?) {
		// Index 3 takes two unrelated arguments and ignores them.
		if (index == 3) {
			return
		}
		// The number is converted with toInt, so a Long flag value, for example, keeps only its
		// low 32 bits.
		content(p1 as Composer, (p2 as Number).toInt())
	}

}

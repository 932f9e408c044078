/*
 * Defines top-level composable lambdas so callers can pass ready-made content blocks instead of
 * writing them inline. LazyItemScope lambdas serve as lazy-list rows: spacers, an overview row, a
 * billing card, toggles, a header and a billing-products title. Two PaddingValues lambdas fill
 * scaffold bodies, and two AnimatedVisibilityScope lambdas supply animated banner and image
 * content. They share no state of their own; colours, typography and context come from composition
 * locals read at composition time.
 */
package app.debug

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cards.ThemedCard
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import headers.ListHeader
import images.RemoteImage
import overview.OverviewItem
import primarycontent.PrimaryContent
import resources.textResource
import secondarycontent.SecondaryContent
import spacers.ListSpacer
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.ThemeTokens
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import toggles.TogglesItem
import z30.a_2

/**
 * Each spacer value is a distinct lambda instance with the same body, so each yields exactly one
 * ListSpacer wherever it is placed.
 */
val spacerItem1: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem2: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem3: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem4: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem5: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem6: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem7: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem8: @Composable LazyItemScope.() -> Unit = { ListSpacer() }

val overviewItem: @Composable LazyItemScope.() -> Unit = { OverviewItem() }

/**
 * The card spans the full width with 8dp padding on every side; its inner layout comes entirely
 * from billingCardContent, so changes to the card body belong there.
 */
val billingCardItem: @Composable LazyItemScope.() -> Unit = {
	ThemedCard(
		ThemeTokens.cardStyle,
		Modifier.fillMaxWidth().padding(8.dp),
		content = billingCardContent,
	)
}

val spacerItem9: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem10: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem11: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem12: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem13: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem14: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem15: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem16: @Composable LazyItemScope.() -> Unit = { ListSpacer() }

val togglesItem: @Composable LazyItemScope.() -> Unit = { TogglesItem() }

val spacerItem17: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem18: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem19: @Composable LazyItemScope.() -> Unit = { ListSpacer() }
val spacerItem20: @Composable LazyItemScope.() -> Unit = { ListSpacer() }

// Scaffold body: consumes the scaffold insets, then adds its own 16dp padding
val primaryScreenContent: @Composable (PaddingValues) -> Unit = { padding ->
	PrimaryContent(
		Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding).padding(16.dp)
	)
}

/**
 * Same chain as the primary body: padding(padding) reserves the scaffold's space,
 * consumeWindowInsets marks those insets as handled for inset-aware descendants, and
 * padding(16.dp) adds the inner margin. With a 64dp top bar the content starts 64 + 16 = 80dp from
 * the top.
 */
val secondaryScreenContent: @Composable (PaddingValues) -> Unit = { padding ->
	SecondaryContent(
		Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding).padding(16.dp)
	)
}

/**
 * The row spans the full width, and its vertical alignment applies to both the text and the image.
 */
val zeroFakeDataBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
	Row(
		modifier = Modifier.fillMaxWidth(),
		verticalAlignment = a_2.n,
	) {
		// With weight(1f) the text takes all width left after the fixed 20dp image. On a 360dp row
		// it gets 340dp, and TextAlign.Center centres it within that space, not within the whole
		// row.
		Text(
			"Why do you need ZERO fake data?",
			Modifier.weight(1.0F),
			color = LocalAppColors.current.text,
			textAlign = TextAlign.Center,
			style = LocalAppTypography.current.styles.title,
		)
		// The request is built from the current context each time this lambda composes.
		val request = ImageRequest.Builder(LocalContext.current)
			.data("https://cdn.example/emoji/come_on_again.png")
			.build()
		// The image is fixed at 20dp square regardless of the source's own size.
		RemoteImage(
			request,
			"Null Notification Counter",
			Modifier.size(20.dp),
			a_2.i,
		)
	}
}

/**
 * The painter pairs this request with the custom loader instead of the app-wide default, so
 * decoding uses the components registered on that loader.
 */
val resetButtonImage: @Composable AnimatedVisibilityScope.() -> Unit = {
	val request = ImageRequest.Builder(LocalContext.current)
		.data("https://cdn.example/emoji/cat-roomba-exceptionally-fast.gif")
		.build()
	// Separate loader with an animated-image decoder so the GIF plays
	val imageLoader = ImageLoader.Builder(LocalContext.current)
		.components { add(d8.r_2()) }
		.build()
	val painter = rememberAsyncImagePainter(request, imageLoader)
	Image(
		painter,
		"Reset Button",
		Modifier.height(20.dp).padding(start = 4.dp),
		a_2.g,
	)
}

val listHeader: @Composable LazyItemScope.() -> Unit = { ListHeader() }

/**
 * The title is resolved from a string resource and drawn with the body style. No textAlign is
 * given, so it uses the default start alignment across the full width.
 */
val billingProductsTitle: @Composable LazyItemScope.() -> Unit = {
	val title = textResource(R.string.available_billing_products)
	Text(
		title,
		Modifier.fillMaxWidth(),
		color = LocalAppColors.current.text,
		style = LocalAppTypography.current.styles.body,
	)
}

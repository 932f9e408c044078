/*
 * Draws one of thirty fixed composable snippets, chosen by the integer switchId given at
 * construction, and plugs into Compose as a function of the composer and a change mask. invoke
 * passes both arguments to renderContent. Each when-branch of renderContent first checks the mask
 * and the composer's skipping state, then makes a single composable call with hard-coded sample
 * data or theme values. The companion keeps shared instances for ids 5, 14, 18, 19 and 29, and no
 * state changes after construction.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.e_2
import catalog.CategoryUiModel
import app.banner9.ContentBlockedUiModel
import catalog.ContentPreviewUiModel
import app.catalog.ui.CategoryFlags
import category.CategoryItem
import category.ContentItem
import theme2.DebugRemoteConfigNavigator
import app.ads.state.ContentIconsCount
import app.debug.banner.FlowUtils
import errors.ComposerErrors
import app.splash.CursorUtil
import image.ImageData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import ui.language.English
import ui.language.Indonesian
import ui.language.Portuguese
import ui.language.Spanish
import app.loadstate.FakeState
import app.loadstate.LoadedFailed
import app.loadstate.Loading
import app.loadstate.LoadingPreparation
import app.loadstate.Retry
import modifier.ComposeModifierCompanion
import app.navigation.StateFlowFactory
import app.paywall.list.GermanStrings
import preferences.PreferenceKeys
import app.ui.common.UiHelpers
import runtime.Composer
import runtime.ComposerImpl
import settings.SettingsNavigator
import app.ui.image.EnglishStrings
import app.session.SubscriptionNavigator
import app.factory.TextBuilder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.typography.ThemifyColorHolder
import unlock.AppLogger
import app.wallpaper.catalog.FunctionSelector
import app.flow3.IconComposables
import app.flow3.Text

/**
 * switchId is fixed for the object's whole life and alone decides what renderContent draws; the
 * arity 2 given to Lambda matches the two parameters of invoke.
 */
class ContentLambda(val switchId: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Forwards both arguments unchanged, so calling the object as a function and calling
     * renderContent directly give the same result.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    // Each switchId renders one composable; when nothing changed and the composer is skipping, the group is skipped.
    fun renderContent(composer: Composer, changed: Int) {
        // Ids 0 to 28 have their own branches. Any other value, including 29 and negative ids,
        // falls to else, which draws the same back icon as id 14.
        when (switchId) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and
                // bits 0 and 3 are clear. For example, changed 2 or 6 reaches the skipping check,
                // while 3 (bits 1 and 0) or 10 (bits 3 and 1) goes straight to drawing.
                if ((changed and 0xb) == 2) {
                    // The cast runs only inside this test, so a Composer that is not a
                    // ComposerImpl throws ClassCastException here instead of skipping.
                    val consumer = composer as ComposerImpl
                    if (consumer.isSkipping()) {
                        // skipToGroupEnd moves the composer past this group so the content from
                        // the previous pass is kept, and the return stops the branch from drawing
                        // it again.
                        consumer.skipToGroupEnd()
                        return
                    }
                }
                // Ids 0 through 4 all make this identical call and draw the same thing; editing
                // one branch leaves the other four unchanged.
                ComposerErrors.show(null, composer, 0, 1)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val consumer = composer as ComposerImpl
                    if (consumer.isSkipping()) {
                        consumer.skipToGroupEnd()
                        return
                    }
                }
                ComposerErrors.show(null, composer, 0, 1)
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val consumer = composer as ComposerImpl
                    if (consumer.isSkipping()) {
                        consumer.skipToGroupEnd()
                        return
                    }
                }
                ComposerErrors.show(null, composer, 0, 1)
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val consumer = composer as ComposerImpl
                    if (consumer.isSkipping()) {
                        consumer.skipToGroupEnd()
                        return
                    }
                }
                ComposerErrors.show(null, composer, 0, 1)
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                ComposerErrors.show(null, composer, 0, 1)
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The label is looked up by resource id through the composer rather than written
                // as a literal, unlike the texts built in branches 10 to 13.
                val label = UiHelpers.stringResource(R.string.native_manual_ad_button, composer)
                // Unlike the cast in the skip check, this cast runs on every pass through branch
                // 5, so this branch needs a ComposerImpl even when something changed.
                val composerImpl = composer as ComposerImpl
                // Theme colors and typography are read from their composition locals inside replaceable groups.
                composerImpl.startReplaceableGroup(-1700968286)
                val colors = composerImpl.consume(ThemifyColorHolder.lightColors)
                // end(false) closes the group opened just above. Each start must be matched before
                // the next group opens, or the group structure the composer records goes out of
                // balance.
                composerImpl.end(false)
                // Only the inlineText member of the consumed colors is used, as the label's text
                // color.
                val color = colors.inlineText
                composerImpl.startReplaceableGroup(1077752638)
                // The value read from darkColors is used only for its button text style, which
                // becomes the style argument of Text below.
                val typography = composerImpl.consume(ThemifyColorHolder.darkColors)
                composerImpl.end(false)
                // Text gets the label, the color and the style. Every other slot is null, 0, 0L or
                // false, and the integers after composer are passed as given.
                Text.show(
                    label,
                    null,
                    color,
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
                    65530
                )
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Ids 6 to 9 each wrap a fixed load state in FakeState and pass it to the same
                // StateFlowFactory.show call. Only the state differs: LoadingPreparation, Loading,
                // Retry(1) and LoadedFailed(1).
                StateFlowFactory.show(
                    FakeState(LoadingPreparation),
                    null,
                    composer,
                    0,
                    2
                )
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                StateFlowFactory.show(
                    FakeState(Loading),
                    null,
                    composer,
                    0,
                    2
                )
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Retry and LoadedFailed both get the literal 1 here. Changing it affects only
                // this sample state, not any other branch.
                StateFlowFactory.show(
                    FakeState(
                        Retry(1)
                    ), null, composer, 0, 2
                )
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                StateFlowFactory.show(
                    FakeState(
                        LoadedFailed(1)
                    ), null, composer, 0, 2
                )
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // A new TextBuilder is made for each text on every call, so nothing built here is
                // reused between recompositions.
                val text = TextBuilder()
                // The count 3 appears twice in this text as a literal; it does not come from any
                // state or argument.
                text.append("Watch 3 Ads to Unlock This Item (3 left)")
                val firstBlock = text.build()
                val secondText = TextBuilder()
                secondText.append("Unlock All Premium Content for $6.99")
                // Ids 10 to 13 build the same two texts and differ only in the third argument: the
                // content of English, Spanish, Indonesian or Portuguese.
                AppLogger.show(
                    firstBlock,
                    secondText.build(),
                    English.content,
                    null,
                    composer,
                    512,
                    8
                )
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                val text = TextBuilder()
                text.append("Watch 3 Ads to Unlock This Item (3 left)")
                val firstBlock = text.build()
                val secondText = TextBuilder()
                secondText.append("Unlock All Premium Content for $6.99")
                AppLogger.show(
                    firstBlock,
                    secondText.build(),
                    Spanish.content,
                    null,
                    composer,
                    512,
                    8
                )
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                val text = TextBuilder()
                text.append("Watch 3 Ads to Unlock This Item (3 left)")
                val firstBlock = text.build()
                val secondText = TextBuilder()
                secondText.append("Unlock All Premium Content for $6.99")
                AppLogger.show(
                    firstBlock,
                    secondText.build(),
                    Indonesian.content,
                    null,
                    composer,
                    512,
                    8
                )
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                val text = TextBuilder()
                text.append("Watch 3 Ads to Unlock This Item (3 left)")
                val firstBlock = text.build()
                val secondText = TextBuilder()
                secondText.append("Unlock All Premium Content for $6.99")
                AppLogger.show(
                    firstBlock,
                    secondText.build(),
                    Portuguese.content,
                    null,
                    composer,
                    512,
                    8
                )
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The else branch repeats this exact call, so id 14 and every id outside 0 to 28
                // look the same. An edit here must be repeated there to keep them alike.
                IconComposables.vectorIcon(
                    CursorUtil.arrowBack(),
                    "Back Icon",
                    0L,
                    composer,
                    48,
                    12
                )
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Ids 15 and 16 differ only in which EnglishStrings value they pass. Ids 23 and 24
                // do the same with GermanStrings through SettingsNavigator.section.
                FlowUtils.show(EnglishStrings.firstContent, composer, 6)
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                FlowUtils.show(EnglishStrings.secondContent, composer, 6)
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Every value in this category item is a literal, so the output never depends on
                // loaded data. ContentBlockedUiModel has both flags false, and ContentIconsCount
                // is 1 and 1.
                FlowUtils.categoryItem(
                    CategoryUiModel(
                        "ID_1",
                        "Name_1"
                    ),
                    true,
                    ContentPreviewUiModel(
                        "ContentPreviewId_1",
                        ImageData(
                            "1",
                            "https://cdn.example/content/themes/serfingLandscapeADSAndroid/0/wallpaper/serfingLandscapeADSAndroid_812.jpg"
                        ),
                        ContentBlockedUiModel(
                            false,
                            false
                        ),
                        ContentIconsCount(
                            1,
                            1
                        )
                    ),
                    null,
                    null,
                    null,
                    composer,
                    48,
                    56
                )
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The settings drawable becomes a painter through the composer. It is tinted below
                // with primaryText from the same light colors that branch 5 reads.
                val settingsPainter = PreferenceKeys.painter(
                    R.drawable.ic_setings,
                    composer
                )
                // Like the cast in branch 5, this cast is unconditional once the skip check has
                // passed.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1700968286)
                val colors = composerImpl.consume(ThemifyColorHolder.lightColors)
                composerImpl.end(false)
                IconComposables.painterIcon(
                    settingsPainter,
                    "Settings",
                    null,
                    colors.primaryText,
                    composer,
                    56,
                    4
                )
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The first argument is built from ComposeModifierCompanion.instance by e_2.e.
                // Among the remaining arguments, FunctionSelector.variantSixteen is the only value
                // that is neither null nor false.
                SubscriptionNavigator.show(
                    e_2.e(ComposeModifierCompanion.instance),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    FunctionSelector.variantSixteen,
                    composer,
                    100663302,
                    254
                )
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Ids 20 to 22 draw three DebugRemoteConfigNavigator pieces: toggle with false
                // here, then entries and actions, which take only the composer and 0.
                DebugRemoteConfigNavigator.toggle(
                    false,
                    null,
                    composer,
                    0,
                    3
                )
            }

            21 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                DebugRemoteConfigNavigator.entries(composer, 0)
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                DebugRemoteConfigNavigator.actions(composer, 0)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                SettingsNavigator.section(
                    GermanStrings.firstContent,
                    composer,
                    6
                )
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                SettingsNavigator.section(
                    GermanStrings.secondContent,
                    composer,
                    6
                )
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // Ids 25 and 26 each draw one chip from a CategoryItem with a literal id and a
                // two-letter name; only those two strings differ between them.
                SettingsNavigator.categoryChip(
                    CategoryItem("EN_ID_1", "EN"),
                    null,
                    composer,
                    0,
                    2
                )
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                SettingsNavigator.categoryChip(
                    CategoryItem("DE_ID_1", "DE"),
                    null,
                    composer,
                    0,
                    2
                )
            }

            27 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The row gets a list of two ContentItems built by p_2.I from the array. They
                // differ in id, in their image strings and in the second CategoryFlags value,
                // which is true for item 1 and false for item 2.
                SettingsNavigator.categoryRow(
                    CategoryItem("CategoryId_1", "CategoryName_1"),
                    true,
                    true,
                    p_2.I(
                        arrayOf(
                            ContentItem(
                                "1",
                                ImageData(
                                    "ABC_JSADIOJASOI",
                                    "ABC_JSADIOJASOI"
                                ),
                                CategoryFlags(
                                    false,
                                    true
                                ),
                                ContentIconsCount(
                                    1,
                                    1
                                )
                            ),
                            ContentItem(
                                "2",
                                ImageData(
                                    "AODJOAD_AASDAD",
                                    "AODJOAD_AASDAD"
                                ),
                                CategoryFlags(
                                    false,
                                    false
                                ),
                                ContentIconsCount(
                                    1,
                                    1
                                )
                            )
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    432,
                    240
                )
            }

            28 -> {
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                // The same string fills both ImageData fields, and the CategoryFlags (false, true)
                // match item 1 of branch 27.
                SettingsNavigator.contentCard(
                    CategoryItem(
                        "CategoryId_1",
                        "CategoryName_1"
                    ),
                    ContentItem(
                        "3",
                        ImageData(
                            "https://cdn.example/content/themes/serfingLandscapeADSAndroid/0/wallpaper/serfingLandscapeADSAndroid_812.jpg",
                            "https://cdn.example/content/themes/serfingLandscapeADSAndroid/0/wallpaper/serfingLandscapeADSAndroid_812.jpg"
                        ),
                        CategoryFlags(
                            false,
                            true
                        ),
                        ContentIconsCount(
                            1,
                            1
                        )
                    ),
                    true,
                    null,
                    null,
                    null,
                    composer,
                    384,
                    56
                )
            }

            else -> {
                // Same skip check as every numbered branch; it also covers ids that have no branch
                // of their own.
                if ((changed and 0xb) == 2) {
                    val components = composer as ComposerImpl
                    if (components.isSkipping()) {
                        components.skipToGroupEnd()
                        return
                    }
                }
                IconComposables.vectorIcon(
                    CursorUtil.arrowBack(),
                    "Back Icon",
                    0L,
                    composer,
                    48,
                    12
                )
            }
        }
    }

    /**
     * Each field is created once with the companion and shared by every caller. Ids without a
     * field here, such as 0 to 4, need a new ContentLambda.
     */
    companion object {
        /**
         * nativeAdButton draws branch 5, the label read from R.string.native_manual_ad_button.
         */
        @JvmField
        val nativeAdButton: ContentLambda = ContentLambda(5)

        /**
         * backIcon draws branch 14, the vector back icon.
         */
        @JvmField
        val backIcon: ContentLambda = ContentLambda(14)

        /**
         * settingsIcon draws branch 18, the painter icon with the content description "Settings".
         */
        @JvmField
        val settingsIcon: ContentLambda = ContentLambda(18)

        /**
         * Despite its name, listContent uses id 19, the SubscriptionNavigator.show branch.
         */
        @JvmField
        val listContent: ContentLambda = ContentLambda(19)

        /**
         * Id 29 has no branch of its own, so this instance draws through else and renders exactly
         * like backIcon.
         */
        @JvmField
        val fallbackBackIcon: ContentLambda = ContentLambda(29)
    }
}

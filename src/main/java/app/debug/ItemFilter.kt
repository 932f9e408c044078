/*
 * Adapts values from an upstream flow into debug-panel and preview UI state, then forwards the
 * results to another collector. ItemFilter is itself a FlowCollector, and the mode fixed at
 * construction picks one branch of its emit. Each branch casts the incoming value to the type it
 * expects. It then maps it to a UI model, passes it through only when a condition holds, or swaps
 * it for a constant. The class keeps no mutable state, so each value is handled on its own and
 * produces at most one downstream emission.
 */
package app.debug

import app.ads.AdLoadResult
import app.ads7.FailureResult
import app.ads7.LoadingResult
import app.ads7.NetworkFailureResult
import app.ads7.NotAvailableFailureResult
import app.ads7.SuccessResult
import app.adsdebug.AdResultMessage
import app.adsdebug.AdResultState
import app.adsdebug.AdsImpressionRevenue
import ads.ui.model.AdsImpressionRevenueUiModel
import app.billing.session.Free
import app.billing.session.PlanType
import app.billing.Premium
import app.billing.session.Undefined
import app.cohort3.AnalyticsUserCohortType
import app.cohort3.AnalyticsUserCohortUiModel
import app.cohort3.ContentAbTestCohortType
import app.cohort3.ContentAbTestCohortUiModel
import app.cohort3.ContentHintCohortType
import app.cohort3.ContentHintCohortUiModel
import ads.rewarded.RemoteConfig
import app.ads.state.AnimationHint
import app.ads.state.DefaultHint
import app.content.Hint
import app.ads.state.NoHint
import app.settings.model.AvailableContentLanguagesUiModel
import app.settings.model.BadStatus
import app.settings.model.BlockingAdsUiModel
import app.debugui.BuildModeUiModel
import app.debugui.BuildType
import app.debugui.CdnType
import app.settings.model.CdnUiModel
import app.settings.model.ConsumeUiModel
import app.debugui.EnvironmentType
import app.settings.model.EnvironmentUiModel
import app.settings.model.FreeTier
import app.settings.model.GoodStatus
import app.settings.model.NothingState
import app.settings.model.OpenContainerState
import app.settings.model.PremiumTier
import app.settings.model.PremiumUiModel
import app.settings.model.UiState
import app.settings.model.UndefinedTier
import app.settings.model.UnknownStatus
import app.details.BannerState
import app.state2.ContentPreviewUIModel
import app.details.DetailsPreviewUiModel
import app.details.OpenNativeMonetizationBanner
import app.details.Render
import app.state2.UndefinedBanner
import app.dialog.DetailsPreview
import app.widget.animation.AnimationOption
import app.widget.animation.DefaultOption
import app.widget.animation.NoOption
import app.logging.LoggerHolder
import premium.DontSkip
import app.monetization.MonetizationBanner
import app.monetization.NativeMonetizationBanner
import app.monetization.NoMonetizationBanner
import premium.Skip
import app.notification2.NotificationBadgeInfo
import app.permission2.Denied
import app.permission2.Granted
import app.permission2.NotificationBadgeUiModel
import app.permission2.NotificationUiModel
import app.notification.DeniedPermission
import app.notification.GrantedPermission
import app.notification.NotificationBadge
import app.premium.BannerState as PremiumBannerState
import app.premium2.ContentPreviewUiModel
import app.premium.DetailsPreviewUiModel as PremiumDetailsPreviewUiModel
import app.premium2.OpenBannerState
import app.premium.Render as PremiumRender
import app.premium2.UndefinedBannerState
import image.ImageData
import app.model.AnimationMode
import app.model.AutoGrade
import app.model.AutoMode
import app.model.AutoPolicy
import app.model.BadVerdict
import app.model.BuildMode
import app.model.DebugPanel
import app.model.DefaultMode
import app.settings.Environment
import app.model.FullAnalyticsPolicy
import app.model.GoodVerdict
import app.model.Grade0
import app.model.Grade1
import app.model.Grade2
import app.model.Grade3
import app.model.Grade4
import app.model.LimitedPolicy
import app.model.NoMode
import app.settings.ServerType
import app.model.UnknownVerdict
import app.strings.AdLoadedText
import app.strings.AdNotLoadedText
import app.uimodel.InformationUiModel
import app.uimodel.RemoteConfigState
import app.uimodel.TabsUiModel
import app.visibility.ViewVisibility
import app.wallpaper.flow.DetailsPreview as FlowDetailsPreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * The downstream collector receives every result, and mode never changes after construction. Modes
 * 0 to 28 have their own branches, and any other value, negative ones included, falls to
 * emitWhenFlagged.
 */
internal class ItemFilter(
  private val downstream: FlowCollector<Any?>,
  private val mode: Int
) : FlowCollector<Any?> {
  /**
   * Each branch casts with as, so a value of the wrong type throws ClassCastException inside the
   * collecting coroutine instead of being skipped.
   */
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        // Mode 0 turns one DebugPanel snapshot into a single UiState by converting each setting
        // group into its UI model in turn.
        val panel = value as DebugPanel
        val logger = LoggerHolder.logger
        logger.debug()
        // one trace call per logged debug setting
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        logger.trace()
        val premium = panel.premium
        // The when has no else branch, so it compiles only while it covers every plan type it can
        // receive.
        val planTier = when (premium.planType) {
          Free -> FreeTier
          Premium -> PremiumTier
          Undefined -> UndefinedTier
        }
        val premiumUiModel = PremiumUiModel(premium.isEnabled, planTier)
        // The mapping is by ordinal, so it depends on the declaration order of the environment's
        // enum. Reordering that enum silently swaps PRODUCTION and STAGE, and a third constant
        // throws NoWhenBranchMatchedException.
        val environmentType = when (panel.environment.ordinal) {
          0 -> EnvironmentType.PRODUCTION
          1 -> EnvironmentType.STAGE
          else -> throw NoWhenBranchMatchedException()
        }
        // Titles are listed in Environment.values() order, which is the enum's declaration order.
        val environmentUiModel = EnvironmentUiModel(environmentType, Environment.values().map { it.title })
        val cdn = panel.cdn
        // The same ordinal rule applies here: ordinals 0 to 3 map to DEFAULT, SERVER, WW and
        // CHINA, and any added server type throws.
        val cdnType = when (cdn.serverType.ordinal) {
          0 -> CdnType.DEFAULT
          1 -> CdnType.SERVER
          2 -> CdnType.WW
          3 -> CdnType.CHINA
          else -> throw NoWhenBranchMatchedException()
        }
        val cdnUiModel = CdnUiModel(cdn.isEnabled, cdnType, ServerType.values().map { it.title })
        // Ordinals 0 to 4 map in order to RELEASE, DEV, TEST, CONTENT and CONTENT_TEST.
        val buildType = when (panel.buildMode.ordinal) {
          0 -> BuildType.RELEASE
          1 -> BuildType.DEV
          2 -> BuildType.TEST
          3 -> BuildType.CONTENT
          4 -> BuildType.CONTENT_TEST
          else -> throw NoWhenBranchMatchedException()
        }
        val buildModeUiModel = BuildModeUiModel(buildType, BuildMode.values().map { it.title })
        val consume = panel.consume
        // A panel without a consume entry yields a null ConsumeUiModel instead of a default one.
        val consumeUiModel = if (consume != null) {
          val purchase = consume.purchase
          ConsumeUiModel(
            purchase.sku,
            purchase.orderId.value(),
            consume.mode,
            when (consume.mode.ordinal) {
              0 -> true
              1, 2 -> false
              else -> throw NoWhenBranchMatchedException()
            }
          )
        } else {
          null
        }
        val blockingAds = panel.blockingAds
        val duration = blockingAds.duration
        // The duration in milliseconds is split into wrapped minutes and seconds, while hours are
        // left unwrapped. For example, 3,723,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3723 %
        // 60 = 3 seconds, so "01:02:03". 360,000,000 ms gives 100 hours and is printed as
        // "100:00:00".
        val formattedDuration = String.format(
          "%02d:%02d:%02d",
          TimeUnit.MILLISECONDS.toHours(duration.toLong()),
          TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) % TimeUnit.HOURS.toMinutes(1L),
          TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) % TimeUnit.MINUTES.toSeconds(1L)
        )
        val blockingAdsUiModel = BlockingAdsUiModel(blockingAds.isEnabled, duration, formattedDuration)
        val analyticsCohort = panel.analyticsCohort
        val analyticsType = when (analyticsCohort.policy) {
          AutoPolicy -> AnalyticsUserCohortType.AUTO
          FullAnalyticsPolicy -> AnalyticsUserCohortType.FULL
          LimitedPolicy -> AnalyticsUserCohortType.LIMITED
        }
        val analyticsUiModel = AnalyticsUserCohortUiModel(
          analyticsType,
          analyticsCohort.savedFlag,
          analyticsCohort.shareState,
          2
        )
        val hintCohort = panel.hintCohort
        val hintType = when (hintCohort.mode) {
          AnimationMode -> ContentHintCohortType.ANIM
          AutoMode -> ContentHintCohortType.AUTO
          DefaultMode -> ContentHintCohortType.DEFAULT
          NoMode -> ContentHintCohortType.NO
        }
        val hintUiModel = ContentHintCohortUiModel(
          hintType,
          hintCohort.isEnabled,
          hintCohort.hint,
          hintCohort.options,
          2
        )
        val abTestCohort = panel.abTestContentCohort
        val gradeType = when (abTestCohort.grade) {
          AutoGrade -> ContentAbTestCohortType.AUTO
          Grade0 -> ContentAbTestCohortType.ZERO
          Grade1 -> ContentAbTestCohortType.ONE
          Grade2 -> ContentAbTestCohortType.TWO
          Grade3 -> ContentAbTestCohortType.THREE
          Grade4 -> ContentAbTestCohortType.FOUR
        }
        val abTestUiModel = ContentAbTestCohortUiModel(gradeType, abTestCohort.cohort, 2)
        val languages = panel.availableContentLanguages
        // Languages are reduced to their codes, keeping list order, and the verdict maps
        // one-to-one onto a status.
        val languagesUiModel = AvailableContentLanguagesUiModel(
          languages.available.map { it.code },
          languages.installed.map { it.code },
          languages.missing.map { it.code },
          when (languages.verdict) {
            GoodVerdict -> GoodStatus
            BadVerdict -> BadStatus
            UnknownVerdict -> UnknownStatus
          }
        )
        // UiState is built from positional arguments, so swapping two arguments of the same type,
        // such as the two panel booleans, would still compile.
        downstream.emit(
          UiState(
            panel.userId,
            premiumUiModel,
            panel.showIds,
            panel.showLogs,
            environmentUiModel,
            cdnUiModel,
            buildModeUiModel,
            panel.flags,
            consumeUiModel,
            blockingAdsUiModel,
            panel.showAdsDebug,
            analyticsUiModel,
            hintUiModel,
            abTestUiModel,
            languagesUiModel,
            panel.installId
          )
        )
      }
      1 -> {
        // Network and not-available failures share one message. Loading and FailureResult become
        // states instead of messages.
        downstream.emit(
          when (value as AdLoadResult) {
            SuccessResult -> AdResultMessage(AdLoadedText)
            NetworkFailureResult, NotAvailableFailureResult -> AdResultMessage(AdNotLoadedText)
            LoadingResult -> AdResultState.Loading
            FailureResult -> AdResultState.Failed
          }
        )
      }
      2 -> {
        // The model is built inside with on the ImageData and then emitted through also.
        with(value as ImageData) {
          AdsImpressionRevenueUiModel(
            name = name.toString(),
            isRevenue025Sent = isRevenue025Sent,
            isRevenue050Sent = isRevenue050Sent,
            isRevenue075Sent = isRevenue075Sent,
            revenue1Sent = isRevenue1Sent,
            revenue2Sent = isRevenue2Sent,
            revenue5Sent = isRevenue5Sent,
            revenues = revenues.mapIndexed { index, item ->
              item.run {
                AdsImpressionRevenue(
                  index = index,
                  adUnitName = adUnitName,
                  adFormat = adFormat,
                  adRevenue = adRevenue,
                  adCurrency = adCurrency,
                  adPlacementId = adPlacementId,
                  adSource = adSource
                )
              }
            }.toPersistentList()
          )
        }.also { downstream.emit(it) }
      }
      // DontSkip opens the container, and every other Skip value maps to NothingState.
      3 -> downstream.emit(if ((value as Skip) == DontSkip) OpenContainerState else NothingState)
      4 -> {
        downstream.emit(
          with(value as List<RemoteConfig>) {
            // Each RemoteConfig becomes a tab, and each entry of its level list becomes an
            // InformationUiModel, with order kept at both levels.
            map { config ->
              with(config) {
                TabsUiModel(
                  name = name,
                  level = with(level) {
                    map { info -> with(info) { InformationUiModel(
                      name = name,
                      type = type,
                      savedValue = savedValue
                    ) } }
                  }.toPersistentList()
                )
              }
            }.toPersistentList()
          }
        )
      }
      5 -> {
        // The list is wrapped unchanged, so the unchecked cast is not verified element by element.
        downstream
          .emit(RemoteConfigState(value as ImmutableList<TabsUiModel>))
      }
      6 -> {
        downstream
          .emit(
            with(value as Pair<NotificationBadgeInfo, NotificationBadge?>) {
              NotificationUiModel(
                type = when (first.status) {
                  GrantedPermission -> Granted
                  DeniedPermission -> Denied
                },
                badges = first.badges.map {
                  with(it) {
                    NotificationBadgeUiModel(id, packageName, count)
                  }
                },
                mainBadge = with(second) {
                  this?.let { NotificationBadgeUiModel(it.id, it.packageName, it.count) }
                }
              )
            }
          )
      }
      7 -> {
        // Only the value 0 is passed through, and all other integers are dropped.
        if ((value as Int) == 0) {
          downstream.emit(value)
        }
      }
      8 -> {
        // Show is emitted for every integer, whatever its value.
        with(value as Int) {
          downstream.emit(ViewVisibility.Show)
        }
      }
      9 -> {
        downstream.emit(
          when (value as Hint) {
            AnimationHint -> AnimationOption
            DefaultHint -> DefaultOption
            NoHint -> NoOption
          }
        )
      }
      10 -> {
        // Forwards plans for which isFree() is false.
        if(!(value as PlanType).isFree()) {
          downstream.emit(value)
        }
      }
      11 -> {
        // Forwards only plans for which isPremium() is true.
        if((value as PlanType).isPremium()) {
          downstream.emit(value)
        }
      }
      12 -> {
        // Forwards DontSkip and drops every other Skip value.
        if((value as Skip) == DontSkip) {
          downstream.emit(value)
        }
      }
      13 -> {
        // The cast only checks the type, and the emitted value is always the premium OpenBanner
        // constant.
        value as Skip
        downstream.emit(PremiumBannerState.OpenBanner)
      }
      14 -> {
        // A native banner becomes OpenBannerState carrying its placement id, and
        // NoMonetizationBanner becomes UndefinedBannerState. Any other MonetizationBanner throws
        // NoWhenBranchMatchedException.
        val banner = value as MonetizationBanner
        val state: Any
        if (banner is NativeMonetizationBanner) {
          val placementId = banner.placementId.id()
          LoggerHolder.logger.debug()
          state = OpenBannerState(placementId)
        } else {
          if (banner != NoMonetizationBanner) {
            throw NoWhenBranchMatchedException()
          }
          LoggerHolder.logger.debug()
          state = UndefinedBannerState
        }
        downstream.emit(state)
      }
      15 -> {
        // Forwards only plans for which isPremium() is true.
        if((value as PlanType).isPremium()) {
          downstream.emit(value)
        }
      }
      16 -> {
        // Previews whose content has no items are dropped, and the rest pass through unchanged.
        if(!(value as FlowDetailsPreview).content.items.isEmpty()) {
          downstream.emit(value)
        }
      }
      17 -> {
        // Mode 17 converts a flow DetailsPreview into the premium DetailsPreviewUiModel, keeping
        // item order.
        val preview = value as FlowDetailsPreview
        val items = preview.content.items.map { item ->
          val id = item.id.id
          // An item without a video throws IllegalStateException here, which ends the whole
          // emission instead of skipping the item.
          val video = checkNotNull(item.video)
          val premium = item.premium
          val image = item.image
          ContentPreviewUiModel(id, image, video, premium)
        }
        downstream.emit(
          PremiumDetailsPreviewUiModel(preview.previewIndex, preview.isNeedToShowThemeIdOnPreview, items)
        )
      }
      18 -> {
        // Wraps the premium preview model in the premium Render type.
        downstream.emit(PremiumRender(value as PremiumDetailsPreviewUiModel))
      }
      19 -> {
        // Forwards only premium banner states whose shouldShowBanner() returns true.
        if((value as PremiumBannerState).shouldShowBanner()) {
          downstream.emit(value)
        }
      }
      // Modes 20 to 28 and the fallback delegate to the private helpers below. These work with the
      // details-package types, such as BannerState, Render and DetailsPreviewUiModel, rather than
      // the premium ones used above.
      20 -> emitWhenActive(value)
      21 -> emitWhenActiveOther(value)
      22 -> emitWhenInactive(value)
      23 -> emitWhenMatched(value)
      24 -> emitConstant(value)
      25 -> emitPlacement(value)
      26 -> emitNonEmptySet(value)
      27 -> emitMappedBatch(value)
      28 -> wrapBatch(value)
      else -> emitWhenFlagged(value)
    }
  }

  /**
   * This is the fallback for every mode outside 0 to 28. It forwards a details BannerState only
   * when shouldShowBanner() is true.
   */
  private suspend fun emitWhenFlagged(value: Any?) {
    val state = value as BannerState
    if (state.shouldShowBanner()) {
      downstream.emit(value)
    }
  }

  /**
   * Wraps a details preview model in Render, which is the details counterpart of mode 18.
   */
  private suspend fun wrapBatch(value: Any?) {
    val preview = value as DetailsPreviewUiModel
    val render = Render(preview)
    downstream.emit(render)
  }

  /**
   * Unlike mode 17, this builds ContentPreviewUIModel from id, image, premium and icons, and it
   * does not require a video on any item.
   */
  private suspend fun emitMappedBatch(value: Any?) {
    val preview = value as DetailsPreview
    val previewIndex = preview.previewIndex
    val list = preview.content.items.map { item ->
      val id = item.id.id
      val premium = item.premium
      val icons = item.icons
      val image = item.image
      ContentPreviewUIModel(id, image, premium, icons)
    }
    val showThemeId = preview.isNeedToShowThemeIdOnPreview
    val uiModel = DetailsPreviewUiModel(previewIndex, showThemeId, list)
    downstream.emit(uiModel)
  }

  /**
   * Drops dialog previews that have no content items, which is the details counterpart of mode 16.
   */
  private suspend fun emitNonEmptySet(value: Any?) {
    if (!(value as DetailsPreview).content.items.isEmpty()) {
      downstream.emit(value)
    }
  }

  /**
   * This follows the same rules as mode 14 but produces the details states
   * OpenNativeMonetizationBanner and UndefinedBanner.
   */
  private suspend fun emitPlacement(value: Any?) {
    val banner = value as MonetizationBanner
    val state: Any
    if (banner is NativeMonetizationBanner) {
      val placementId = banner.placementId.id()
      LoggerHolder.logger.debug()
      state = OpenNativeMonetizationBanner(placementId)
    } else {
      if (banner != NoMonetizationBanner) {
        throw NoWhenBranchMatchedException()
      }
      LoggerHolder.logger.debug()
      state = UndefinedBanner
    }
    downstream.emit(state)
  }

  /**
   * The cast only checks that the value is a Skip, and the details OpenBanner constant is emitted
   * whatever the value.
   */
  private suspend fun emitConstant(value: Any?) {
    value as Skip
    downstream.emit(BannerState.OpenBanner)
  }

  /**
   * Forwards DontSkip and drops every other Skip value.
   */
  private suspend fun emitWhenMatched(value: Any?) {
    if ((value as Skip) == DontSkip) {
      downstream.emit(value)
    }
  }

  /**
   * Forwards plans for which isFree() is false.
   */
  private suspend fun emitWhenInactive(value: Any?) {
    if (!(value as PlanType).isFree()) {
      downstream.emit(value)
    }
  }

  /**
   * Forwards only plans for which isPremium() is true.
   */
  private suspend fun emitWhenActiveOther(value: Any?) {
    if ((value as PlanType).isPremium()) {
      downstream.emit(value)
    }
  }

  /**
   * Forwards only plans for which isPremium() is true.
   */
  private suspend fun emitWhenActive(value: Any?) {
    if ((value as PlanType).isPremium()) {
      downstream.emit(value)
    }
  }
}

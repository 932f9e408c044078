/*
 * Wraps a downstream FlowCollector and, for each value, runs one filter or mapping step chosen by
 * the caseIndex fixed at construction. A value either passes on unchanged, is dropped, or is
 * turned into another object before it reaches the downstream collector. Most steps cast the value
 * to the type they expect, so a value of another type throws ClassCastException into the upstream
 * flow. The steps for MixedData and WidgetTime use an is check, so they drop such values instead.
 * Mapped results are cast to T without a runtime check, so the downstream collector receives the
 * new type as it is.
 */
package app.flow13

import android.graphics.Bitmap
import lifecycle.AvailabilityState
import app.billing.session.PlanType
import consent.ConsentState
import app.ads.state.ContentPreview
import continuations.DetailsPreview
import dispatch.DispatchMode
import dispatch.DoNotShow
import dispatch.DoShow
import app.dragdrop.DragAndDropInfo
import app.dragdrop.IndicatorState
import app.ui.entry.DontShowOption
import app.ui.entry.ShowOption
import graphics.BitmapIcon
import app.config.startup.Icon
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.navigation2.TimerUiModel
import app.notification2.DontShow
import notifications.NotificationsChoice
import notifications.Show
import notificationsui.NotificationsHidden
import notificationsui.NotificationsShown
import placement.DefaultPlacement
import placement.NamedPlacement
import placement.NoPlacement
import placement.Placement
import premium.DontSkip
import premium.Skip
import premium.SkipRequest
import premium.SkipState
import premium.Skipped
import premium.Unskipped
import app.preview.BannerAction
import preview.Close
import app.preview.ContentPreviewUiModel
import app.preview.DetailsPreviewUiModel
import preview.Empty
import app.preview.OpenNativeMonetizationBanner
import preview.PreviewEvent
import app.preview.Render
import preview.Shown
import app.timer.AnswerYes
import app.timer.StoppedState
import app.timer.TimerState
import app.ui.UiHelpers
import widget.MixedData
import widget.WidgetOnScreenData
import widget.WidgetTime
import app.timer.AnswerYes.INSTANCE as AnswerYes
import dispatch.DoNotShow.INSTANCE as DoNotShow
import app.notification2.DontShow.INSTANCE as DontShow
import app.ui.entry.DontShowOption.INSTANCE as DontShowOption
import app.ui.entry.ShowOption.INSTANCE as ShowOption
import app.timer.StoppedState.INSTANCE as StoppedState

/**
 * caseIndex picks the step once for the object's whole life; any index outside 0 to 28, such as 29
 * or -1, falls to the else branch, which passes only AvailabilityState values that report
 * isAvailable.
 */
internal class StateFlowMapper<T>(
    private val downstream: FlowCollector<T>,
    private val caseIndex: Int,
) : FlowCollector<T> {
    /**
     * Exactly one branch runs per call, and each branch calls downstream.emit at most once, so
     * output never outnumbers input.
     */
    override suspend fun emit(value: T) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // Empty is dropped by an equals comparison; every other event passes on as the
                    // same object.
                    val previewEvent = value as PreviewEvent
                    if (previewEvent != Empty) {
                        downstream.emit(value)
                    }
                }
            }

            // Only Unskipped passes; Skipped and any other SkipState are dropped.
            1 -> if ((value as SkipState) == Unskipped) downstream.emit(value)

            2 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // Only the type of the state is checked; every state maps to the same event.
                    value as SkipState
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(Shown as T)
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // Skip becomes OpenNativeMonetizationBanner carrying the request's placement
                    // id, and DontSkip becomes Close; Logger.log runs before either is built.
                    val request = value as SkipRequest
                    // The when has no else, so it compiles only because Skip and DontSkip cover
                    // every SkipRequest.
                    val event =
                        when (request) {
                            is Skip -> {
                                val placementId = request.placement.id
                                Logger.log()
                                OpenNativeMonetizationBanner(placementId)
                            }

                            DontSkip -> {
                                Logger.log()
                                Close
                            }
                        }
                    downstream.emit(event as T)
                }
            }

            4 -> {
                // Drops plan types that report isUndefined and passes all others unchanged.
                if (!(value as PlanType).isUndefined()) downstream.emit(value)
            }

            5 -> {
                // Passes premium plan types only.
                if ((value as PlanType).isPremium()) downstream.emit(value)
            }

            6 -> {
                // Same premium-only filter as case 5.
                if ((value as PlanType).isPremium()) downstream.emit(value)
            }

            // Drops previews whose content has no items.
            7 -> if ((value as DetailsPreview).content.items.isNotEmpty()) downstream.emit(value)

            8 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val previewModels = value as DetailsPreview
                    // Each ContentPreview becomes one ui model in the same order; this step does
                    // not filter, so an empty item list gives an empty items list.
                    val uiModels =
                        previewModels.content.items.map { it: ContentPreview ->
                            ContentPreviewUiModel(
                                id = it.id.id,
                                bitmap = it.image,
                                hasPremium = it.premium,
                            )
                        }

                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(
                        DetailsPreviewUiModel(
                            previewIndex = previewModels.previewIndex,
                            isNeedToShowThemeIdOnPreview = previewModels.isNeedToShowThemeIdOnPreview,
                            items = uiModels,
                        ) as T,
                    )
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // Wraps the ui model unchanged in a Render event.
                    val detailsPreviewUiModel = value as DetailsPreviewUiModel

                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(Render(detailsPreviewUiModel) as T)
                }
            }

            // Only removable banner actions pass.
            10 -> if ((value as BannerAction).isRemovable()) downstream.emit(value)

            11 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val notificationsState =
                        when (value as NotificationsChoice) {
                            Show -> NotificationsShown
                            DontShow -> NotificationsHidden
                        }
                    downstream.emit(notificationsState as T)
                }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // DoShow maps to ShowOption and DoNotShow to DontShowOption, both imported
                    // INSTANCE aliases.
                    val option =
                        when (value as DispatchMode) {
                            DoShow -> ShowOption
                            DoNotShow -> DontShowOption
                        }
                    downstream.emit(option as T)
                }
            }

            // Identity comparison against the DOES_NOTHING constant; every other indicator state
            // passes.
            13 -> if ((value as IndicatorState) !== IndicatorState.DOES_NOTHING) downstream.emit(value)

            // Any non-empty list passes; its element type is never checked.
            14 -> if ((value as List<*>).isNotEmpty()) downstream.emit(value)

            15 -> {
                // The pair must hold DragAndDropInfo first and a List second, or the casts throw.
                val pair = value as Pair<*, *>
                val info = pair.first as DragAndDropInfo
                // With 4 columns and 3 rows the capacity is 12, so 12 items pass and 13 are
                // dropped.
                val items = pair.second as List<*>
                // Passes only while the items fit into the grid.
                if (items.size <= info.columns * info.rows) downstream.emit(value)
            }

            // A value that is not MixedData is dropped silently rather than throwing.
            16 -> if (value is MixedData) downstream.emit(value)

            17 -> {
                // Emits only the details field of the on-screen data.
                @Suppress("UNCHECKED_CAST")
                downstream.emit((value as WidgetOnScreenData).details as T)
            }

            // A value that is not WidgetTime is dropped silently.
            18 -> if (value is WidgetTime) downstream.emit(value)

            19 -> {
                // Same details extraction as case 17.
                @Suppress("UNCHECKED_CAST")
                downstream.emit((value as WidgetOnScreenData).details as T)
            }

            // A null bitmap emits null downstream; a non-null one is wrapped in BitmapIcon.
            @Suppress("UNCHECKED_CAST")
            20 -> downstream.emit((value as Bitmap?)?.let { BitmapIcon(it) } as T)

            // The Icon is converted by UiHelpers.toUiStatus and the result is emitted.
            @Suppress("UNCHECKED_CAST")
            21 -> downstream.emit(UiHelpers.toUiStatus(value as Icon) as T)

            // Same conversion as case 21, with the Icon held in a local first.
            22 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val icon = value as Icon
                    downstream.emit(UiHelpers.toUiStatus(icon) as T)
                }
            }

            23 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val placement =
                        when (value as SkipState) {
                            // Unskipped maps to DefaultPlacement and Skipped to NoPlacement; the
                            // when must stay exhaustive over SkipState.
                            Unskipped -> DefaultPlacement
                            Skipped -> NoPlacement
                        }
                    downstream.emit(placement as T)
                }
            }

            24 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val placement =
                        when (val request = value as SkipRequest) {
                            is Skip -> NamedPlacement(request.placement.id)
                            DontSkip -> NoPlacement
                        }
                    downstream.emit(placement as T)
                }
            }

            // Drops NoPlacement; default and named placements pass.
            25 -> if ((value as Placement) != NoPlacement) downstream.emit(value)

            // Passes consent states only while isGranted is true.
            26 -> if ((value as ConsentState).isGranted()) downstream.emit(value)

            27 -> {
                @Suppress("UNCHECKED_CAST") run {
                    // mode and expireMode are stored as their toString text, so the ui model holds
                    // strings, not the state objects.
                    val state = value as TimerState
                    downstream.emit(
                        TimerUiModel(
                            state.id,
                            state.mode.toString(),
                            state.expireMode.toString(),
                        ) as T,
                    )
                }
            }

            28 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val state = value as TimerState
                    // Both conditions must hold: the timer is in StoppedState and its expireMode
                    // is AnswerYes; otherwise the state is dropped.
                    if (state.mode == StoppedState &&
                        state.expireMode == AnswerYes
                    ) {
                        downstream.emit(value)
                    }
                }
            }

            else -> if ((value as AvailabilityState).isAvailable()) downstream.emit(value)
        }
    }
}

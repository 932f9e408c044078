package app.ads.ui

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.u2_2
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import com.cyridex.themify.feature.launcher.model.Render
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import java.io.Serializable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class ComposeHelpers : u2_2, Decoder, CompositeDecoder {
    companion object {
        @JvmField
        val wrappedCode = IntegerWrapper(1008)

        @JvmStatic
        @Composable
        fun LauncherScaffold(
            state: NotificationBadgeUiModel,
            onFavoriteAdd: (Int) -> Unit = {},
            onScroll: () -> Unit = {},
        ) {
            Column {
                ScreenCellsDesktopStandardWithVerticalOVerflow(state)
                Spacer(Modifier.height(8.dp))
                GridYCell(state, onFavoriteAdd, onScroll)
            }
        }

        /**
         * Creates a Hilt view model factory for a navigation back stack entry,
         * or returns null for any other owner.
         */
        @JvmStatic
        @Composable
        fun hiltViewModelFactory(
            viewModelStoreOwner: ViewModelStoreOwner,
        ): py.f_2? {
            // Only back stack entries get a factory. Any other owner gets null, and no context is
            // read.
            if (viewModelStoreOwner !is NavBackStackEntry) {
                return null
            }
            var context = LocalContext.current
            // Walk up the wrapper chain until the hosting activity is found.
            while (true) {
                // If the chain ends in a context that is not a ContextWrapper, no activity can be
                // reached, so this throws instead of looping.
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context"
                    )
                }
                // Activity is itself a ContextWrapper, so this check has to come after the wrapper
                // check and before unwrapping.
                if (context is Activity) {
                    return py.f_2.c(context, viewModelStoreOwner.defaultViewModelProviderFactory)
                }
                context = context.baseContext
            }
        }

        @JvmStatic
        fun createPropertyDescriptor(
            declarationDescriptor: a00.r0_2,
            isParam: b00.h_2,
            isReceiver: b00.h_2,
            isVar: Boolean,
            isAnonymousClass: a00.q_2,
            isInternal: a00.w0_2,
        ): d00.q0_2 {
            val descriptor =
                d00.q0_2(
                    declarationDescriptor,
                    isParam,
                    declarationDescriptor.k(),
                    isAnonymousClass,
                    isVar,
                    false,
                    false,
                    a00.c_2.DECLARATION,
                    null,
                    isInternal,
                )

            // The type is set after construction because u0 takes the descriptor itself as an
            // argument.
            descriptor.m =
                d00.q0_2.u0(descriptor, declarationDescriptor.getType(), isReceiver)

            return descriptor
        }

        // Builds a Json instance on top of the default configuration and validates the builder settings.
        @JvmStatic
        fun Json(
            builderAction: (r20.g_2) -> Unit
        ): r20.q_2 {
            val builder = r20.g_2(kotlinx.serialization.json.Json.d)
            builderAction(builder)
            // Array polymorphism only works with the default discriminator name, so any other name
            // set together with it is rejected before a configuration is built.
            if (builder.i && builder.j != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            val prettyPrintIndent = builder.g
            if (!builder.f) {
                // Four spaces is the default indent. Without pretty printing, any other value
                // means the indent was set for no effect, so it is an error.
                if (prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (prettyPrintIndent != "    ") {
                // An empty indent passes this check, because all() is true for an empty string.
                val onlyWhitespace = prettyPrintIndent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }
                if (!onlyWhitespace) {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                    )
                }
            }
            // The arguments are positional, so their order must match the i_2 constructor. Note
            // that builder.b goes after builder.f, not after a.
            val configuration = r20.i_2(
                builder.a,
                builder.c,
                builder.d,
                builder.e,
                builder.f,
                builder.b,
                builder.g,
                builder.h,
                builder.i,
                builder.j,
                builder.k,
                builder.l,
            )
            return r20.q_2(configuration, builder.m)
        }

        @JvmStatic
        @Composable
        fun ShowDialogContent(
            state: ContentByCategoryUiModel,
            onRunFixStackActionClick: (Int, Int) -> Unit,
            onActionClick: (Int, Int) -> Unit,
            onExpand: () -> Unit,
        ) {
            LazyVerticalGrid(
                columns = ContentBlockedSheet(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                content = remember(state, onRunFixStackActionClick, onActionClick, onExpand) {
                    CategoryGridContent(state, onRunFixStackActionClick, onActionClick, onExpand, 6)
                },
            )
        }

        @JvmStatic
        @Composable
        fun LauncherScreen(
            screenState: CellLayoutState,
            modifier: Modifier,
            onCellTapClick: (Int) -> Unit,
            onWidgetTapClick: () -> Unit,
            onDeleteApplicationClick: (Int) -> Unit,
            onOpenWidgetControlPanel: () -> Unit,
            onWidgetInfoListener: (Int) -> Unit,
            onWidgetViewListener: WidgetViewListener,
            onCheckVacantPlace: WidgetCheckListener,
            onApplicationInfoClick: (Int) -> Unit,
            viewModel: LauncherScreenViewModel = hiltViewModel(),
            widgetViewModel: WidgetListViewModel = hiltViewModel(),
        ) {
            timber.log.Timber.d()
            val onMove = NotificationBadgeCountUseCase(viewModel)
            val onMoveWidgetCellToApplication = SwapWidgetFunction(viewModel)
            val onSwipePageRight = LauncherScreenNullaryRef(viewModel, 1)
            val onSwipePageLeft = LauncherScreenNullaryRef(viewModel, 2)
            val coroutineScope = rememberCoroutineScope()
            // This has no keys, so it is built once per composition. It keeps the first
            // onCheckVacantPlace and scope, and later changes to them are not seen.
            val dropState = remember {
                DragAndDropState(
                    coroutineScope,
                    onMove,
                    onMoveWidgetCellToApplication,
                    onSwipePageRight,
                    onSwipePageLeft,
                    onCheckVacantPlace,
                )
            }
            val uiState = collectStateFlowAsState(viewModel.uiState)
            val uiEvent = collectAsStateFromLocalLifecycle(viewModel.eventFlow, DragAndDropEvent)

            when (uiState.value) {
                LauncherEventEmpty -> LauncherEmptyScreen(screenState, modifier)
                is Render -> {
                    // uiState.value is a property read, so it is not smart-cast and must be cast
                    // here.
                    val state = uiState.value as Render
                    val isWidgetDrawerOpen = widgetViewModel.isLoading.value

                    LauncherContent(
                        viewModel,
                        state,
                        screenState,
                        dropState,
                        isWidgetDrawerOpen,
                        modifier,
                        onCellTapClick,
                        onWidgetTapClick,
                        onDeleteApplicationClick,
                        LauncherScreenUnaryRef(viewModel, 0),
                        LauncherScreenUnaryRef(viewModel, 1),
                        onOpenWidgetControlPanel,
                        onWidgetInfoListener,
                        onWidgetViewListener,
                        onApplicationInfoClick,
                        LauncherScreenNullaryRef(viewModel, 0),
                        LauncherScreenUnaryRef(viewModel, 2),
                    )
                }
                else -> {}
            }
            val dndEvent = uiEvent.value
            // The collector is only rebuilt when the event state or the drop state object changes,
            // not on every new event.
            val dndCollector = remember(uiEvent, dropState) {
                DeleteAndUpdateDragAndDropCollector(dropState, uiEvent, null)
            }
            // Each new event value cancels the running block and starts it again.
            LaunchedEffect(dndEvent, block = dndCollector)

            val systemBar = rememberSystemBarsController()

            // SideEffect runs after every successful recomposition, so the bars follow the latest
            // uiState.
            SideEffect(remember(uiState, systemBar) { MultiCaseLambda(0, systemBar, uiState) })
        }

        @JvmStatic
        @Composable
        fun CatalogRoute(
            mainScreenState: NavRouteResolver,
            onChangeBarColorTypeListener: (Int) -> Unit,
            modifier: Modifier,
        ) {
            // This has no key, so the controller from the first composition is kept even if
            // mainScreenState later has a different one.
            val navController = remember { mainScreenState.navController }

            NavHost(
                mainScreenState.navController,
                "catalog_route",
                modifier,
                builder = BranchingLambda(14, navController, onChangeBarColorTypeListener),
            )
        }

        @JvmStatic
        fun createCoroutineScope(): h20.e_2 {
            // Each call gets its own job, so cancelling one scope does not affect another.
            val job = zl.j_2.v()
            val context = job.plus(h20.s_2.a)
            return h20.e_2(context)
        }

        @JvmStatic
        fun firstNonNull(first: Serializable?, second: Serializable?): Any {
            // first wins even when second is also non-null. The exception is thrown only when both
            // are null.
            return first ?: second ?: throw NullPointerException("Both parameters are null")
        }
    }
}

package com.cyridex.themify.feature.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import app.ads.ui.ComposeHelpers
import app.grid.padding.CellLayoutState
import app.launcher.AppActionLambda
import app.launcher.LaunchFunctionRef
import app.launcher.VacancyChecker
import app.launcher.WidgetViewFactory
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel

/**
 * The launcher's home screen: the first commit's launcher screen ([ComposeHelpers.LauncherScreen]:
 * the pages of cells, the dock, drag and drop) with the activity's callbacks: a tapped application
 * is started ([LaunchFunctionRef]), a removed one uninstalled and an application's info opened
 * ([AppActionLambda]), Android widgets are looked up in the widget manager and drawn by the
 * activity's widget host ([WidgetViewFactory]), a dropped widget is placed only where the page
 * allocator finds it room ([VacancyChecker]), and "Edit home screen" opens the widget picker, which
 * is shown in place of the screen while it is open.
 */
@Composable
fun WidgetsScreen(
    launcherViewModel: LauncherViewModel,
    launcherScreenViewModel: LauncherScreenViewModel,
    widgetListViewModel: WidgetListViewModel,
    density: Density,
    screenState: CellLayoutState,
) {
    val activity = LocalContext.current as? LauncherActivity ?: return
    if (launcherViewModel.isWidgetPickerOpen.value) {
        WidgetPickerSheet(activity)
    } else {
        ComposeHelpers.LauncherScreen(
            screenState,
            Modifier,
            LaunchFunctionRef(activity, 0),
            {},
            AppActionLambda(activity, 0),
            { launcherViewModel.isWidgetPickerOpen.value = true },
            LaunchFunctionRef(activity.appWidgetManager, 1),
            WidgetViewFactory(activity.appWidgetHost),
            VacancyChecker(launcherScreenViewModel.gridController),
            AppActionLambda(activity, 1),
            launcherScreenViewModel,
            widgetListViewModel,
        )
    }
}

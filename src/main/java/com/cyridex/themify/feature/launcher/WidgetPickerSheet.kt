package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.widget.bind.WidgetContractInput
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import launcher.widgets.state.AddWidgetAction
import launcher.widgets.state.BackToListAction
import launcher.widgets.state.ViewModelCallback
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import ui.model.AvailableInfoUIModel
import ui.model.AvailableUIModel
import ui.model.PathPreviewImage
import ui.model.RenderWidgetDetails
import ui.model.RenderWidgetList
import widget.LargeSize2
import widget.MediumSize
import widget.SmallSize

/**
 * The widget picker sheet (plain Compose in place of the decompiled sheet of
 * `launcher/widgets/compose/WidgetScreenLambda.kt`, which stays out of the build): the app's own
 * widgets (the widget list view model's list, searched by its own search) and the installed app
 * widget providers, filtered by the "Search widgets" field. A tap on a provider shows its sizes
 * (the widget list view model's details state, as [AddWidgetAction] sets it); a tap on a size selects
 * it (the view model's page index), and "Add widget" adds the widget as the decompiled sheet does
 * ([pickWidget]; the app's own widget is placed by [pickOwnWidget]). Back goes from the sizes to
 * the list, and from the list closes the picker.
 */
@Composable
internal fun WidgetPickerSheet(activity: LauncherActivity) {
    val model = activity.widgetListViewModel
    val state by model.widgetsState.collectAsState()
    val details = state as? RenderWidgetDetails
    BackHandler {
        if (details != null) BackToListAction(model)() else activity.launcherViewModel.closeWidgetPicker()
    }
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        if (details == null) {
            var query by remember { mutableStateOf("") }
            TextField(
                value = query,
                onValueChange = { query = it; ViewModelCallback(model, 1)(it) },
                placeholder = { Text(stringResource(R.string.search_widgets)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            val providers = activity.appWidgetManager.installedProviders
                .map { it to it.loadLabel(activity.packageManager) }
                .filter { (_, label) -> label.contains(query.trim(), ignoreCase = true) }
            // A widget without any stored size preview has no size to offer (AddWidgetAction needs one).
            val ownWidgets = (state as? RenderWidgetList)?.list.orEmpty().filterIsInstance<AvailableUIModel>().filter { it.info.isNotEmpty() }
            LazyColumn {
                items(ownWidgets) { widget ->
                    Text(widget.label, Modifier.fillMaxWidth().clickable { showSizes(activity, widget) }.padding(vertical = 12.dp))
                }
                items(providers) { (info, label) ->
                    Text(label, Modifier.fillMaxWidth().clickable { showSizes(model, info, label) }.padding(vertical = 12.dp))
                }
            }
        } else {
            Text(details.label, Modifier.padding(vertical = 12.dp))
            details.info.forEachIndexed { index, size ->
                Text(
                    size.label,
                    color = if (index == model.pageIndex.value) Color.Black else Color.Gray,
                    modifier = Modifier.fillMaxWidth().clickable { ViewModelCallback(model, 0)(index) }.padding(vertical = 12.dp),
                )
            }
            Button(onClick = {
                if (details.packageName == activity.packageName) pickOwnWidget(activity, details.id) else pickWidget(activity, details.packageName, details.label)
            }) {
                Text(stringResource(R.string.add_widget))
            }
        }
    }
}

/**
 * Shows the sizes of [info]'s widget: the three sizes the picker offers every widget, the first
 * selected (the sizes' pager starts at its first page). The details keep the provider's class name
 * as their id, where [pickWidget] reads it.
 */
private fun showSizes(model: WidgetListViewModel, info: AppWidgetProviderInfo, label: String) {
    val sizes = listOf(SmallSize.instance, MediumSize.instance, LargeSize2.instance).map {
        AvailableInfoUIModel(it.toString().lowercase(), it.toString(), it, PathPreviewImage(""))
    }
    ViewModelCallback(model, 0)(0)
    AddWidgetAction(model)(info.provider.className, info.provider.packageName, label, "", sizes)
}

/** Shows the sizes of the app's own [widget] (those with a stored preview), the first selected; the details carry the app's package. */
private fun showSizes(activity: LauncherActivity, widget: AvailableUIModel) {
    val model = activity.widgetListViewModel
    ViewModelCallback(model, 0)(0)
    AddWidgetAction(model)(widget.id, activity.packageName, widget.label, widget.previewImage, widget.info)
}

/**
 * The app's own widget [id] picked (the decompiled LauncherLambda's type 1, which stays out of the
 * build): it is placed on the current desktop page in the selected size by the widget list's
 * [WidgetListViewModel.savePlacement], the list comes back, and the picker closes.
 */
internal fun pickOwnWidget(activity: LauncherActivity, id: String) {
    val model = activity.widgetListViewModel
    model.savePlacement(activity.packageName, id, activity.launcherScreenViewModel.getPageIndex())
    model.refreshWidgets()
    activity.launcherViewModel.closeWidgetPicker()
}

/**
 * The decompiled sheet's "Add widget" (WidgetScreenLambda, kind 9): closes the picker, then, when
 * the shown widget's provider class is known, allocates an app widget id and binds it; a bound
 * widget is added at once, otherwise the bind-permission screen is asked and its result adds it.
 */
internal fun pickWidget(activity: LauncherActivity, packageName: String, label: String) {
    activity.launcherViewModel.closeWidgetPicker()
    val className = (activity.widgetListViewModel.widgetsState.value as? RenderWidgetDetails)?.id
    if (className != null) {
        val appWidgetId = activity.appWidgetHost.allocateAppWidgetId()
        val provider = ComponentName(packageName, className)
        if (activity.appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, provider)) {
            activity.addWidget(appWidgetId, packageName, label, className)
        } else {
            activity.bindWidgetLauncher.launch(WidgetContractInput(appWidgetId, provider))
        }
    }
}

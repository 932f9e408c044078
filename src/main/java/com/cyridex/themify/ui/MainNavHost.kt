package com.cyridex.themify.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationDispatcher
import app.navigation3.buildNavHost
import app.typography.BarColor
import com.cyridex.themify.tracking.NavigationTrackingViewModel
import navigation2.TopLevelNavigationBar

/**
 * MainActivity's navigation host: the app's graph (buildNavHost, BranchingLambda's branch 14), starting at
 * the themes catalog (catalog_route). The graph's screens report the system-bar colour they want
 * through [onBarColorChange]; every destination reached is tracked by [trackingViewModel]. The
 * catalogs' bottom bar switches between the themes and the wallpapers.
 */
@Composable
fun MainNavHost(
    onBarColorChange: (BarColor) -> Unit,
    trackingViewModel: NavigationTrackingViewModel = hiltViewModel(),
) {
    val navController = rememberNavController()

    // The tracking callback takes the route, the arguments and the destination's declared
    // arguments (their default values).
    DisposableEffect(navController, trackingViewModel) {
        val track = NavigationDispatcher(trackingViewModel, 5)
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            track(destination.route, arguments, destination.arguments.mapValues { it.value.defaultValue })
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // The catalogs' bottom bar (themes, wallpapers) under the graph.
    Column {
        NavHost(navController, startDestination = "catalog_route", Modifier.weight(1f)) {
            buildNavHost(this, navController, onBarColorChange)
        }
        TopLevelNavigationBar(navController)
    }
}

package app.session

import androidx.navigation.NavController

/** Opens the paywall without a placement (subscription_without_args_route). */
fun NavController.navigateToSubscriptionWithoutArgs() {
    navigate("subscription_without_args_route")
}

/*
 * Turns each view-model action into a JavaScript call that passes the products' injectable data to
 * window.updateProductsPaymentStatus, then hands the script's result string to the action's
 * onSuccess.
 */
package banner.viewmodel

internal suspend fun HtmlBannerFragment.collectViewModelActions() {
    return viewModel.viewActions.collectWithIndex { action, index ->
        when (action) {
            // HTMLに状態を設定する
            is BannerAction.SetProductsPaymentStatus ->
                if (index % 2 == 0) {
                    // Even and odd indices run the same script here, so the index does not change
                    // what the page receives.
                    getWebView().evaluateJavascript(
                        "javascript:(function () { " +
                                "window.updateProductsPaymentStatus(${action.products.asInjectableData()} );" +
                                "; })();"
                    ) { value ->
                        action.onSuccess(value)
                    }
                } else {
                    getWebView().evaluateJavascript(
                        "javascript:(function () { " +
                                "window.updateProductsPaymentStatus(${action.products.asInjectableData()} );" +
                                "; })();"
                    ) { value ->
                        action.onSuccess(value)
                    }
                }
        }
    }
}

package com.sollebex.lib.banner.data.callbacks

import kotlinx.parcelize.Parcelize

/**
 * The banner's callbacks handler; it has no state of its own.
 */
@Parcelize
class WebViewCallbacksHandlerImpl : WebViewCallbacksHandler

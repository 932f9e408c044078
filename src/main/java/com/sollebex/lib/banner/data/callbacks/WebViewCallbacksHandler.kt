package com.sollebex.lib.banner.data.callbacks

import android.os.Parcelable

/**
 * Handles the callbacks the HTML banner's page sends; travels inside the banner fragment's
 * arguments.
 */
interface WebViewCallbacksHandler : Parcelable

package com.sollebex.lib.banner.data.commands

import android.os.Parcelable

/**
 * Builds the JavaScript commands the HTML banner's WebView runs; travels inside the banner
 * fragment's arguments.
 */
interface WebViewCommandsFactory : Parcelable

package com.sollebex.lib.banner.data.injectdata

import android.os.Parcelable
import app.webview.InjectDataSource

/**
 * Proxies the incoming payload and returns transformed data to be consumed by WebView.
 */
interface WebViewInjectDataMapper<T : InjectDataSource, V : InjectDataSource> : Parcelable

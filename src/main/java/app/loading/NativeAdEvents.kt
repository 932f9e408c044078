package app.loading

import app.ads5.ImpressionData

/** The load events of the native ad slots (Loading, Loaded, Retry, LoadFailed) that the manager hands on. */
typealias LoadNativeAdEvent = LoadState

/** The paid impressions of the native ads, the manager's ad events. */
typealias LoadStateEvent = ImpressionData

package billingevents

/** An Amplitude event tracker of the analytics repository (binding 51), under the name the component's providers give it. */
typealias BillingEvents = analytics.AnalyticsHolder

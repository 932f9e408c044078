package app.banner.option

/** The price source under the name the SolleBex SDK takes it by (the data injected into banners). */
typealias InjectedDataProvider = PriceProvider

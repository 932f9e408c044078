package app.banner.option

/**
 * The provider of the prices of the products a banner's options show: the price source the
 * SolleBex SDK is given ([PriceProvider]).
 */
typealias OptionDataProvider = PriceProvider

package app.banner.option

/**
 * Provides the prices of the products a banner's options show.
 */
interface OptionDataProvider

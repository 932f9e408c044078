/*
 * Wraps an OptionDataProvider in a single holder object.
 */
package app.banner.option

class BannerOptionHolder(
    val optionDataProvider: OptionDataProvider
)

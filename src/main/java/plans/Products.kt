package plans

/**
 * The paywall's products as the page's inject data lists them (app.webview's options): a
 * [WeeklyPricedProduct] has a price and a rated (per-week) price, a [TrialProduct] adds the trial
 * fields.
 */
typealias Product = app.webview.OptionData

typealias WeeklyPricedProduct = app.webview.Option

typealias TrialProduct = app.webview.OptionWithTrial

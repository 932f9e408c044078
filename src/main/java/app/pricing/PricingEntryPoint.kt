package app.pricing

import app.banner.option.InjectedDataProvider

/**
 * Application-level entry point of SnInitializer (App Startup initializers are not injected): the
 * provider of the prices the SolleBex banners show. The application component implements it.
 */
interface PricingEntryPoint {

    /** The price repository (one per application). */
    fun provider(): InjectedDataProvider
}

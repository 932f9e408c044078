package pricing

/** The SolleBex prices entry point, under the name the application component lists it by. */
typealias PricingHandler = app.pricing.PricingEntryPoint

package validation

/** The Qonversion purchase sync (binding 18), under the name the component's provider builds it by. */
typealias ContentValidatorImpl = qonversion.QonversionAnalytics

package qonversion

/**
 * The Qonversion side of the billing repository (the component's binding 18): the repository's
 * purchase sync runs Qonversion's syncPurchases with it as receiver.
 */
class QonversionAnalytics

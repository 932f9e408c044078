package checksum

/** The billing bridge (binding 15), under the name the component's provider builds it by. */
typealias ChecksumCalculatorImpl = app.billing.PurchaseTracker

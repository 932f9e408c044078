package cleanup

/** The in-app review requester (binding 210), under the name the component's provider builds; the banner container view model reads it. */
typealias CacheCleaner = review.ReviewRequester

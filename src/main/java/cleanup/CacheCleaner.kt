package cleanup

/** The review requester (binding 210), under the name the component's provider builds it by. */
typealias CacheCleaner = review.ReviewRequester

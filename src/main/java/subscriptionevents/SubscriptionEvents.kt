package subscriptionevents

/** The banner event sender (binding 49), under the name the component's provider casts it to. */
typealias SubscriptionEvents = purchase.BannerEventSender

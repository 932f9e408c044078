package ratingstore

/** The blocked-ads manager (binding 167), under the name the component's provider builds it by. */
typealias RatingStateImpl = ads.blocker2.BlockerAdsManager

package ratingstore

/** The blocked-ads source (binding 167), under the name the component's provider casts it to. */
typealias RatingState = ads.blocker2.BlockerAdsSource

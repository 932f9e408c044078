package rating

import ads.blocker2.BlockerAdsSource

/** Binding 166, built over the blocked-ads source (binding 167). No caller of this version reads it. */
class RatingController(val blockerAdsSource: BlockerAdsSource)

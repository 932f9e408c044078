package app.banner7

/**
 * Step of the rewarded banner's card: the first one ([Start]) or a later one ([Continue]).
 */
abstract class BannerStep

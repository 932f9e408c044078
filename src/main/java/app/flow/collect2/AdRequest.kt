package app.flow.collect2

/**
 * Where the banner ("sn") container leads once its banner is done: the "routeFor" argument of
 * "sn_fragment_container_route_with_args/{routeFor}" names one of these.
 */
enum class AdRequest {
    /** To the catalog (the container opened without a route). */
    LIST_CATALOG,

    /** Back to the screen that opened the container. */
    POP_BACK_STACK,
}

package premium

/** The banner's page is idle: nothing is loading or shown. */
data object IdleEvent : ContainerAction

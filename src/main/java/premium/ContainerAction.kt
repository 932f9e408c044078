package premium

/**
 * An event on the banner's events flow: the container's own (idle page, close), the page's
 * commands (RemoteConfigFlow) and its purchase reports.
 */
interface ContainerAction

package premium

/**
 * Command of the banner's web content (open an external url, show the review page or dialog).
 */
interface RemoteConfigFlow : ContainerAction

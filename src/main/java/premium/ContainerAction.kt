package premium

/**
 * Action of the banner container (close).
 */
interface ContainerAction

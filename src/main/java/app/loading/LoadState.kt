package app.loading

/** Load state of one native ad placement: loading, loaded, failed or retrying. */
interface LoadState

package app.banner9

/**
 * Content of a rewarded preview: loading or rendered.
 */
interface ContentState

package request

/** A request for one page of content, passed to the wallpaper content source. */
interface ContentRequest

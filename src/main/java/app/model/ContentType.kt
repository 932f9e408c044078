package app.model

/** How the full-preview content hint is shown (auto, animation, default, no hint). Each value is one object that prints its name. */
interface ContentType

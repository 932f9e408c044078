package workinit

/** What PrecacheWebViewPagesInitializer returns once the precache work is enqueued. */
object PrecacheScheduled

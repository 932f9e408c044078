package app.ads.coordination

/**
 * Ad revenue bucket the session's ad revenue reached, or the skip event.
 */
interface SessionAction {
    /** The session actions under the names the ads coordinator's dispatcher reads them by. */
    companion object {
        val AdRevenue025: SessionAction get() = app.ads.coordination.AdRevenue025.INSTANCE
        val AdRevenue050: SessionAction get() = app.ads.coordination.AdRevenue050.INSTANCE
        val AdRevenue075: SessionAction get() = app.ads.coordination.AdRevenue075.INSTANCE
        val AdRevenue1: SessionAction get() = app.ads.coordination.AdRevenue1.INSTANCE
        val AdRevenue2: SessionAction get() = app.ads.coordination.AdRevenue2.INSTANCE
        val AdRevenue5: SessionAction get() = app.ads.coordination.AdRevenue5.INSTANCE

        /** Nothing to send ("Skip"). */
        val NoOp: SessionAction get() = SkipEvent.INSTANCE
    }
}

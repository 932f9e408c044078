package app.ads7

/**
 * Outcome of a rewarded ad request: loading, success, failure, network failure or not available.
 */
interface LoadingStatus {
    /** The outcomes by name, as the rewarded ads interactor reports them. */
    companion object {
        val LoadingResult: LoadingStatus get() = app.ads7.LoadingResult.INSTANCE
        val SuccessResult: LoadingStatus get() = app.ads7.SuccessResult.INSTANCE
        val FailureResult: LoadingStatus get() = app.ads7.FailureResult.INSTANCE
        val NetworkFailureResult: LoadingStatus get() = app.ads7.NetworkFailureResult.INSTANCE
        val NotAvailableFailureResult: LoadingStatus get() = app.ads7.NotAvailableFailureResult.INSTANCE
    }
}

/*
 * Suspend lambda that maps a UrlSchemeName to a flow over the shared CatalogStore. invoke unwraps
 * the URL string and runs a new copy made by create. That copy's invokeSuspend reads the stored
 * request and returns an f20.k_2 wrapping a RepositoryCollector for that URL, without suspending.
 */
package app.catalog;

import app.billing.session.UrlSchemeName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object request;

    public final CatalogStore repository;

    /**
     * Arity 2 means two arguments: the request value and the completion continuation.
     */
    public LoadLambda(CatalogStore urlsRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.repository = urlsRepositoryImp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object intent, kotlin.coroutines.Continuation $completion) {
        LoadLambda loadLambda = new LoadLambda(this.repository, $completion);
        loadLambda.request = intent;

        return loadLambda;
    }

    @Override
    public final Object invoke(Object refresh, Object uiState) {
        // The argument must be a UrlSchemeName, or the cast throws ClassCastException; its string
        // is rewrapped in a new UrlSchemeName for the copy.
        String url = ((UrlSchemeName) refresh).value;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) uiState;
        return ((LoadLambda) create(new UrlSchemeName(url), completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure($result);

        String url = ((UrlSchemeName) this.request).value;

        // The collector is built from the repository and URL only; the null third argument is
        // passed as is.
        RepositoryCollector repositoryCollector = new RepositoryCollector(this.repository, url, null);

        return new f20.k_2(repositoryCollector);
    }
}

package app.catalog;

import app.billing.session.UrlSchemeName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadLambda extends dz.i_2 implements Function2 {

    public Object request;

    public final CatalogStore repository;

    public LoadLambda(CatalogStore urlsRepositoryImp, bz.a_2 $completion) {
        super(2, $completion);
        this.repository = urlsRepositoryImp;
    }

    @Override
    public final bz.a_2 create(Object intent, bz.a_2 $completion) {
        LoadLambda loadLambda = new LoadLambda(this.repository, $completion);
        // The argument passed to create is kept as request and read back as a UrlSchemeName in
        // invokeSuspend.
        loadLambda.request = intent;

        return loadLambda;
    }

    @Override
    public final Object invoke(Object refresh, Object uiState) {
        // Unwraps the url and wraps it in a new UrlSchemeName. A different argument type fails the
        // cast.
        String url = ((UrlSchemeName) refresh).value;
        bz.a_2 completion = (bz.a_2) uiState;
        return ((LoadLambda) create(new UrlSchemeName(url), completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        cz.a_2 suspended = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b($result);

        String url = ((UrlSchemeName) this.request).value;

        // Builds a new collector for this url on every call. The trailing null is passed as given.
        RepositoryCollector repositoryCollector = new RepositoryCollector(this.repository, url, null);

        return new f20.k_2(repositoryCollector);
    }
}

/*
 * Contract for an ad store: suspending methods take a Continuation and return Object, while the
 * observe methods return a Flow at once without suspending.
 */
package app.ads.repo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AdRepository2 {
    Object refresh(Continuation continuation);

    Object fetchItems(ArrayList items, Continuation continuation);

    Object fetchAd(String id, String name, Continuation continuation);

    Object fetchAdPage(String id, String name, int page, int pageSize, Continuation continuation);

    Flow observeAd(String id, String name);

    Flow observeAllAds();

    Flow observeById(String id);

    Object saveAll(ArrayList items, Continuation continuation);
}

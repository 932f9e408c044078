/*
 * Resume point for the suspending SubscriptionViewModel.buildProducts. It carries fields where the
 * suspended call can keep its iteration state across suspensions: an iterator, an index, a key,
 * the current and next product entries and a list being built.
 */
package app.subscription;

import com.cyridex.themify.feature.subscription.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import products.ProductEntry;

// ContinuationImpl: buildProducts(SubscriptionViewModel, Object, Continuation)
public final class SubscriptionLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubscriptionViewModel owner;
    public Iterator iterator;
    public int index;
    public String key;
    public ProductEntry current;
    public ProductEntry next;
    public ArrayList items;
    public int label;
    public Object result;
    public final SubscriptionViewModel viewModel;

    public SubscriptionLoadContinuation(SubscriptionViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Records the resumed value and sets the top bit of label so that buildProducts, called
        // again with this object and a null second argument, takes the resume path rather than
        // starting over.
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.buildProducts(viewModel, null, this);
    }
}

/*
 * Wraps one of two replace operations as a Kotlin single-argument function so it can be handed on
 * together with a coroutine continuation. invoke casts its argument to a Continuation and passes
 * the stored DAO and list to TypeAndLayoutUtils. It calls replaceContentCategories when taskId is
 * 0 and replaceContentPreviews for any other value.
 */
package app.content2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.sync5.TypeAndLayoutUtils;

public final class CategoryTransactionFunction implements Function1 {

    public final int taskId;
    public final ContentDao2 repository;
    public final List categories;

    public CategoryTransactionFunction(ContentDao2 contentDao2, ArrayList arrayList, int i) {
        this.taskId = i;
        this.repository = contentDao2;
        this.categories = arrayList;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.taskId;
        List list = this.categories;
        ContentDao2 contentDao2 = this.repository;
        switch (i) {
            case 0:
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) p1;
                // getClass() is called only for its NullPointerException when the repository is
                // null, before the DAO is handed to the static helper.
                contentDao2.getClass();
                return TypeAndLayoutUtils.replaceContentCategories(contentDao2, list, continuation2);
            default:
                kotlin.coroutines.Continuation continuation22 = (kotlin.coroutines.Continuation) p1;
                contentDao2.getClass();
                return TypeAndLayoutUtils.replaceContentPreviews(contentDao2, list, continuation22);
        }
    }
}

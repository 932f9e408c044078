package app.session;

import android.database.Cursor;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import timber.log.Timber;

/**
 * Static helpers called from the DAOs, the worker requests, the app-open ad code and the
 * Compose-compiled screens.
 */
public final class SubscriptionNavigator {

    /** Input key under which DelegatingWorker finds the class name of the worker it runs. */
    private static final String DELEGATE_CLASS_NAME_KEY = "RouterWorkerDelegateClassName";

    private SubscriptionNavigator() {
    }

    /** Runs {@code query} on {@code db} (Room's DBUtil.query). */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** Same as {@link #query}. */
    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    /** Input data of a DelegatingWorker request that runs {@code worker}. */
    public static Data delegatedData(KClass<? extends ListenableWorker> worker) {
        return new Data.Builder()
                .putString(DELEGATE_CLASS_NAME_KEY, JvmClassMappingKt.getJavaClass(worker).getName())
                .build();
    }

    /** Input data of a DelegatingWorker request that runs {@code worker}, with the extras {@code block} adds. */
    public static Data delegatedDataWithExtras(
            KClass<? extends ListenableWorker> worker,
            Function1<? super Data.Builder, Unit> block
    ) {
        Data.Builder builder = new Data.Builder()
                .putString(DELEGATE_CLASS_NAME_KEY, JvmClassMappingKt.getJavaClass(worker).getName());
        block.invoke(builder);
        return builder.build();
    }

    /** Same as {@link #delegatedDataWithExtras}. */
    public static Data workerInputData(
            KClass<? extends ListenableWorker> worker,
            Function1<? super Data.Builder, Unit> block
    ) {
        return delegatedDataWithExtras(worker, block);
    }

    /** Same as {@link #delegatedDataWithExtras}. */
    public static Data createInputData(
            KClass<? extends ListenableWorker> worker,
            Function1<? super Data.Builder, Unit> block
    ) {
        return delegatedDataWithExtras(worker, block);
    }

    /** Compose's LazyColumn, called with the caller's composer, changed flags and defaults mask. */
    public static void show(
            Modifier modifier,
            LazyListState state,
            PaddingValues contentPadding,
            boolean reverseLayout,
            Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            Function1<? super LazyListScope, Unit> content,
            Composer composer,
            int changed,
            int defaults
    ) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed,
                defaults);
    }

    /** Same as {@link #show}. */
    public static void navigate(
            Modifier modifier,
            LazyListState state,
            PaddingValues contentPadding,
            boolean reverseLayout,
            Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            Function1<? super LazyListScope, Unit> content,
            Composer composer,
            int changed,
            int defaults
    ) {
        show(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed,
                defaults);
    }

    /** Opens the paywall without a placement (see SubscriptionNavigation.kt). */
    public static void navigateToSubscriptionWithoutArgs(NavController navController) {
        SubscriptionNavigationKt.navigateToSubscriptionWithoutArgs(navController);
    }
}

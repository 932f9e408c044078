/*
 * Picks one ContentCohort by cumulative percentages. invokeSuspend multiplies the value of
 * oz.d_2.a.c() by 100 to get a threshold and keeps only cohorts with a positive percent. It then
 * walks those cohorts, adding each percent to a running total, and returns the first cohort whose
 * total reaches the threshold. The manager is used only to log each step. If no total reaches the
 * threshold, the result of yy.j0.G on the full, unfiltered list is returned.
 */
package app.cohort;

import app.ads.state.ContentCohort;
import app.ui.themes.StringFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CohortPickLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final CohortManager manager;
    public final List<ContentCohort> cohorts;

    public CohortPickLambda(CohortManager cohortManager, List<ContentCohort> list, Continuation continuation) {
        super(2, continuation);
        this.manager = cohortManager;
        this.cohorts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CohortPickLambda(this.manager, this.cohorts, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CohortPickLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        double c = oz.d_2.a.c() * 100.0;
        this.manager.log("==== SHUFFLE ====");
        this.manager.log("percent = " + c);
        List<ContentCohort> cohorts = this.cohorts;
        // Only cohorts with a positive chance take part in the draw
        ArrayList<ContentCohort> candidates = new ArrayList<>();
        for (ContentCohort contentCohort : cohorts) {
            if (contentCohort.percent > 0.0) {
                candidates.add(contentCohort);
            }
        }
        // Sum the chances until the rolled percent is reached
        double d = 0.0d;
        for (ContentCohort contentCohort : candidates) {
            StringBuilder builder = StringFormatter.start("cohort type -> ", contentCohort.type, " percent -> ");
            double percent = contentCohort.percent;
            this.manager.log(builder.append(percent).toString());
            d = d + percent;
            this.manager.log("total percent chance -> " + d);
            this.manager.log("falls into the sample -> " + (d >= c));
            // Example: percents 30, 0 and 50 with a threshold of 65 leave 30 and 50 as candidates.
            // The totals run 30 then 80, so the 50 cohort wins. A total exactly equal to the
            // threshold also wins.
            if (d >= c) {
                return contentCohort;
            }
        }
        // Reached when the list is empty, when every percent is zero or less, or when the positive
        // percents sum to less than the threshold.
        return yy.j0.G(cohorts);
    }
}

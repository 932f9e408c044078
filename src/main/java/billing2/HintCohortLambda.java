/*
 * Five-argument suspend lambda with two bodies chosen by variant: one builds a HintCohort from
 * hint settings, content type and two flags, the other picks the hint settings to use from an
 * enabled flag. Each invoke makes a fresh instance with the same variant, copies the four values
 * into its fields and runs invokeSuspend at once. Neither body suspends, so the result comes back
 * directly. The two variants take their arguments in different orders, so callers must follow the
 * order of the variant they built.
 */
package billing2;

import app.model.Answer;
import app.model.ContentType;
import app.model.HintCohort;
import app.model.NoAnswer;
import app.model.YesAnswer;
import kotlin.coroutines.Continuation;
import functions.ItemContentRenderer;
import app.ads.state.ContentHintSettingsValue;
import app.ads.state.NoHint;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Objects;
import kotlin.Unit;
import logging.LoggerHolder;
import logging.RemoteConfigSync;
import kotlin.ResultKt;

public final class HintCohortLambda extends SuspendLambda implements ItemContentRenderer {
    // Selects which of the two lambda bodies runs.
    public final int variant;
    /**
     * Filled per call by invoke on a new instance; on the instance that invoke is called on, these
     * fields stay unset.
     */
    public ContentHintSettingsValue settings;
    public ContentType contentType;
    public boolean enabled;
    public boolean answeredYes;

    public HintCohortLambda(int i, Continuation continuation) {
        // Arity 5 counts the four values plus the continuation passed last.
        super(5, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Variant 0 order: settings, content type, enabled flag, yes-answer flag.
                ContentHintSettingsValue contentHintSettingsValue = (ContentHintSettingsValue) obj;
                ContentType contentType = (ContentType) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                boolean booleanValue2 = ((Boolean) obj4).booleanValue();
                Continuation continuation = (Continuation) obj5;
                HintCohortLambda hintCohortLambda = new HintCohortLambda(0, continuation);
                hintCohortLambda.settings = contentHintSettingsValue;
                hintCohortLambda.contentType = contentType;
                hintCohortLambda.enabled = booleanValue;
                hintCohortLambda.answeredYes = booleanValue2;
                return hintCohortLambda.invokeSuspend(Unit.a);
            default:
                // Variant 1 order: enabled flag, settings, yes-answer flag, content type.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ContentHintSettingsValue contentHintSettingsValue2 = (ContentHintSettingsValue) obj2;
                boolean booleanValue4 = ((Boolean) obj3).booleanValue();
                ContentType contentType2 = (ContentType) obj4;
                Continuation continuation2 = (Continuation) obj5;
                HintCohortLambda hintCohortLambda2 = new HintCohortLambda(1, continuation2);
                hintCohortLambda2.enabled = booleanValue3;
                hintCohortLambda2.settings = contentHintSettingsValue2;
                hintCohortLambda2.answeredYes = booleanValue4;
                hintCohortLambda2.contentType = contentType2;
                return hintCohortLambda2.invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Answer answer;
        int i = this.variant;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result, before any field is read.
                ResultKt.throwOnFailure(obj);
                ContentHintSettingsValue contentHintSettingsValue = this.settings;
                ContentType contentType = this.contentType;
                boolean z = this.enabled;
                // A true flag maps to YesAnswer.INSTANCE and false to NoAnswer.INSTANCE.
                if (this.answeredYes) {
                    answer = YesAnswer.INSTANCE;
                } else {
                    answer = NoAnswer.INSTANCE;
                }
                return new HintCohort(contentType, z, contentHintSettingsValue, answer);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z2 = this.enabled;
                ContentHintSettingsValue contentHintSettingsValue2 = this.settings;
                RemoteConfigSync remoteConfigSync = LoggerHolder.logger;
                Object[] args = new Object[0];
                remoteConfigSync.getClass();
                // The log calls pass an empty argument array, and the string built from the
                // settings is discarded.
                RemoteConfigSync.log(args);
                Objects.toString(contentHintSettingsValue2);
                RemoteConfigSync.logBlank();
                // When enabled is true the result is NoHint.INSTANCE whatever the settings hold;
                // otherwise the settings object is returned as given.
                return z2 ? NoHint.INSTANCE : contentHintSettingsValue2;
        }
    }
}

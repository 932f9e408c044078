/*
 * One-argument function whose argument is a coroutine Continuation; it forwards a captured list to
 * a write routine picked by variant: cohort replacement, localization replacement, or
 * processAndFilterPairs with two WriteFunctionAdapter objects over a theme DAO or a screen cell
 * batch DAO. target must be the DAO type matching the variant, or the cast throws.
 */
package app.content2;

import java.util.ArrayList;
import java.util.List;

import app.sync5.TypeAndLayoutUtils;
import app.theme.args.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    // Selects which DAO call the lambda performs
    public final int variant;
    public final Object target;
    public final List list;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it before invoke
     * runs are seen by the write.
     */
    public DispatchLambda(int i, Object obj, ArrayList arrayList) {
        this.variant = i;
        this.target = obj;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.list;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ScreenCellDao screenCellDao = (ScreenCellDao) obj2;
                screenCellDao.getClass();
                // Cases 0 and 1 return the helper's result unchanged, including a suspension
                // marker.
                return TypeAndLayoutUtils.replaceContentCohorts(screenCellDao, list, (Continuation) obj);
            case 1:
                LocalizationDao localizationDao = (LocalizationDao) obj2;
                localizationDao.getClass();
                return TypeAndLayoutUtils.replaceLocalizationContent(localizationDao, list, (Continuation) obj);
            case 2:
                ThemeDaoImpl themeDaoImpl = (ThemeDaoImpl) obj2;
                Continuation continuation = (Continuation) obj;
                themeDaoImpl.getClass();
                WriteFunctionAdapter writeFunctionAdapter = new WriteFunctionAdapter(themeDaoImpl, 8);
                WriteFunctionAdapter writeFunctionAdapter2 = new WriteFunctionAdapter(themeDaoImpl, 9);
                Object result = ComposeHelpers.processAndFilterPairs(list, writeFunctionAdapter, writeFunctionAdapter2, continuation);
                // If the call suspends, COROUTINE_SUSPENDED is passed up so the caller suspends
                // too; any finished result is dropped and Unit returned instead.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                ScreenCellBatchDao screenCellBatchDao = (ScreenCellBatchDao) obj2;
                Continuation continuation2 = (Continuation) obj;
                screenCellBatchDao.getClass();
                WriteFunctionAdapter writeFunctionAdapter3 = new WriteFunctionAdapter(screenCellBatchDao, 18);
                WriteFunctionAdapter writeFunctionAdapter4 = new WriteFunctionAdapter(screenCellBatchDao, 19);
                Object result2 = ComposeHelpers.processAndFilterPairs(list, writeFunctionAdapter3, writeFunctionAdapter4, continuation2);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
        }
    }
}

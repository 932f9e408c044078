/*
 * Pushes integers from a flow into a Compose MutableState. emit unboxes each value as a Number and
 * hands it to emitValue. There, type chooses which helper reads the current int out of the state
 * for comparison. Types 0 to 5 skip the write when the value is unchanged, and any other type
 * always writes. Every call returns Unit at once and never uses the continuation.
 */
package catalog.flows;

import app.debug.notification.AppUtils;
import app.navigation.ScreenHelpers;
import app.themelist.CoroutineUtils;
import app.ui.compose5.ComposeUtilsKt;
import app.ui.state.StateUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import settings.SettingsNavigator;

public final class StateValueCollector implements FlowCollector {
    /**
     * Selects the reader used in emitValue; values outside 0 to 5 fall to the default branch.
     */
    public final int type;
    public final MutableState state;

    public StateValueCollector(MutableState mutableState, int i) {
        this.type = i;
        this.state = mutableState;
    }

    // Writes the value into the state unless it already holds it
    public final Object emitValue(int iIntValue, Continuation continuation) {
        int type = this.type;
        MutableState mutableState = this.state;
        switch (type) {
            case 0:
                // Example: if the reader gives 4, emitting 4 leaves the state alone, while
                // emitting 7 sets it to 7.
                if (iIntValue != ComposeUtilsKt.unboxIntState(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            case 1:
                if (iIntValue != StateUtils.readIntState(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            case 2:
                if (iIntValue != CoroutineUtils.readIntState(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            case 3:
                if (iIntValue != SettingsNavigator.readIntState(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            case 4:
                if (iIntValue != AppUtils.getSelectedIndex(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            case 5:
                if (iIntValue != ScreenHelpers.readIntState(mutableState)) {
                    mutableState.setValue(iIntValue);
                }
                break;
            // Writes even when the state already holds the same number.
            default:
                mutableState.setValue(Integer.valueOf(iIntValue));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch does the same unboxing. A null value, or one that is not a Number, throws
        // before emitValue runs.
        switch (this.type) {
            case 0:
                return emitValue(((Number) obj).intValue(), continuation);
            case 1:
                return emitValue(((Number) obj).intValue(), continuation);
            case 2:
                return emitValue(((Number) obj).intValue(), continuation);
            case 3:
                return emitValue(((Number) obj).intValue(), continuation);
            case 4:
                return emitValue(((Number) obj).intValue(), continuation);
            case 5:
                return emitValue(((Number) obj).intValue(), continuation);
            default:
                return emitValue(((Number) obj).intValue(), continuation);
        }
    }
}

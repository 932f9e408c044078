/*
 * Holds the process state as a MutableStateFlow that starts at NotInitializedProcessState.
 * stateFlow gives a read-only view of that same flow.
 */
package appstate;

import app.navigation.StateFlowFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AppStateHolder {
    public final MutableStateFlow state = StateFlowFactory.mutableStateFlowOf(lifecycle.NotInitializedProcessState.INSTANCE);
    public final StateFlow stateFlow = FlowKt.asStateFlow(state);
}

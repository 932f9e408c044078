/*
 * Holds a MutableStateFlow that starts at ToDisableState and exposes it read-only as flow; only
 * holders of state can change the value.
 */
package app.toggle;

import app.navigation.StateFlowFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConsentFlowHolder {
    public final MutableStateFlow state = StateFlowFactory.stateFlowOf(ToDisableState.instance);
    public final StateFlow flow = FlowKt.asStateFlow(state);
}

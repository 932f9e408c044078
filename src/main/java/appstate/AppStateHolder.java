package appstate;

import app.navigation.StateFlowFactory;
import f20.j1_2;
import f20.y1_2;

public final class AppStateHolder {
    /**
     * The starting value is NotInitializedState.
     */
    public final y1_2 state = StateFlowFactory.mutableStateFlowOf(NotInitializedState.INSTANCE);
    /**
     * Built over the same state object as the field above.
     */
    public final j1_2 stateFlow = new j1_2(state);
}

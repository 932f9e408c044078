package app.toggle;

import app.navigation.StateFlowFactory;
import f20.j1_2;
import f20.y1_2;

public final class ConsentFlowHolder {
    /**
     * Starts in ToDisableState. flow wraps this same state holder.
     */
    public final y1_2 state = StateFlowFactory.stateFlowOf(ToDisableState.instance);
    public final j1_2 flow = new j1_2(state);
}

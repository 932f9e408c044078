package coroutine;

import app.launcher2.LauncherHolder;
import bz.a_2;
import dz.c_2;

/**
 * Re-enters hasScreenCells with this object, so result and label carry state across the resume.
 */
public final class ResumeContinuation extends c_2 {
    public Object result;
    public int label;
    public final LauncherHolder service;

    public ResumeContinuation(LauncherHolder service, a_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.service.hasScreenCells(this);
    }
}

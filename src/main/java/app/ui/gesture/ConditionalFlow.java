/*
 * Flow wrapper that passes collection on to an upstream flow through a ConditionalFlowCollector
 * built with the stored boolean. Each call to collect makes a fresh collector, so separate
 * collections share no collector state.
 */
package app.ui.gesture;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ConditionalFlow implements Flow {

    public final Flow upstream;

    public final boolean condition;

    public ConditionalFlow(Flow flowAdapter, boolean condition) {
        this.upstream = flowAdapter;
        this.condition = condition;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ConditionalFlowCollector conditionalFlowCollector = new ConditionalFlowCollector(flowCollector, this.condition);
        Object objCollect = this.upstream.collect(conditionalFlowCollector, continuation);
        // The suspension marker is returned as is, so the caller suspends too; any other upstream
        // result becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}

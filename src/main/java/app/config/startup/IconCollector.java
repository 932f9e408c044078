/*
 * Flow collector that passes each emitted Icon to one of two fields of a ConfigStateHolder, picked
 * by the mode fixed at construction. Mode 0 hands the icon to mutableState's i method, and any
 * other mode hands it to mutableEvents' i method. emit never suspends and returns Unit directly.
 */
package app.config.startup;

import kotlin.coroutines.Continuation;

import f20.FlowCollector;

import kotlin.Unit;

public final class IconCollector implements FlowCollector {
    public final int mode;
    public final ConfigStateHolder holder;

    public IconCollector(ConfigStateHolder configStateHolder, int i) {
        this.mode = i;
        this.holder = configStateHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches delegate to collectIcon, which does its own mode switch. A value that is
        // not an Icon fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                return collectIcon((Icon) obj);
            default:
                return collectIcon((Icon) obj);
        }
    }

    public final Unit collectIcon(Icon icon) {
        switch (this.mode) {
            case 0:
                ConfigStateHolder configStateHolder = this.holder;
                configStateHolder.mutableState.i(icon);
                return Unit.INSTANCE;
            default:
                ConfigStateHolder configStateHolder2 = this.holder;
                configStateHolder2.mutableEvents.i(icon);
                return Unit.INSTANCE;
        }
    }
}

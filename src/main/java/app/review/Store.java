package app.review;

import app.settings.Setting;

/**
 * Methods returning Object take a continuation last, so their return may be a suspension marker
 * rather than a value.
 */
public interface Store {
    public Object clear(kotlin.coroutines.Continuation continuation);

    public Object insertItem(long value, Setting setting, kotlin.coroutines.Continuation continuation);

    public Object loadAll(kotlin.coroutines.Continuation continuation);

    public Object removeItem(long value, Setting setting, kotlin.coroutines.Continuation continuation);

    public Object replaceFlag(boolean enabled, Setting setting, kotlin.coroutines.Continuation continuation);

    public Object setFlag(boolean enabled, Setting setting, kotlin.coroutines.Continuation continuation);

    f20.h_2 countFlow();

    f20.h_2 itemsFlow();

    f20.h_2 flagsFlow();

    f20.h_2 valuesFlow();

    f20.h_2 stateFlow();
}

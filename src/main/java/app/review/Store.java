/*
 * Contract for a settings store built on ContentSource: six operations take a Continuation and
 * return Object in suspend-function form, and five getters expose Flow streams for observing its
 * data.
 */
package app.review;

import app.ads2.RemoteConfigSavedType;
import kotlinx.coroutines.flow.Flow;

public interface Store extends ContentSource {
    public Object clear(kotlin.coroutines.Continuation continuation);

    /**
     * Insert and remove pair a long with a RemoteConfigSavedType setting, while the two flag
     * operations pair a boolean with one.
     */
    public Object insertItem(long value, RemoteConfigSavedType setting, kotlin.coroutines.Continuation continuation);

    public Object loadAll(kotlin.coroutines.Continuation continuation);

    public Object removeItem(long value, RemoteConfigSavedType setting, kotlin.coroutines.Continuation continuation);

    public Object replaceFlag(boolean enabled, RemoteConfigSavedType setting, kotlin.coroutines.Continuation continuation);

    public Object setFlag(boolean enabled, RemoteConfigSavedType setting, kotlin.coroutines.Continuation continuation);

    Flow countFlow();

    Flow itemsFlow();

    Flow flagsFlow();

    Flow valuesFlow();

    Flow stateFlow();
}

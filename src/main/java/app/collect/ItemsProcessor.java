/*
 * Declares one suspending operation that takes a raw ArrayList and returns an untyped result.
 */
package app.collect;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface ItemsProcessor {
    Object processItems(ArrayList list, Continuation continuation);
}

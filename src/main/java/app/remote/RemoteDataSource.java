package app.remote;

import app.storage.ErrorInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

/**
 * Members returning Flow stream results. Members taking a Continuation are suspend calls, whose
 * Object result is either the value or the coroutine-suspended marker.
 */
public interface RemoteDataSource {

    Flow signIn(String username, String password);

    Flow observeStatus();

    Object fetchSnapshot(Continuation continuation);

    Flow observeAll();

    Flow observeItem(String id);

    Flow observeFile(String path);

    Flow observeRange(String start, String end);

    Object updateEntry(String id, String value, Continuation continuation);

    Object deleteEntry(String id, String version, Continuation continuation);

    Object removeItems(ArrayList remove, Continuation continuation);

    Object saveItems(ArrayList save, Continuation continuation);

    Object submitItems(ArrayList submit, Continuation continuation);

    Object syncItems(ArrayList sync, Continuation continuation);

    Object sendRequest(ErrorInfo errorData, Continuation continuation);
}

package app.remote;

import app.storage.ErrorInfo;
import kotlin.coroutines.Continuation;
import stream.Flow2;

import java.util.ArrayList;

/**
 * Members returning Flow2 stream results. Members taking a Continuation are suspend calls, whose
 * Object result is either the value or the coroutine-suspended marker.
 */
public interface RemoteDataSource {

    Flow2 signIn(String username, String password);

    Flow2 observeStatus();

    Object fetchSnapshot(Continuation continuation);

    Flow2 observeAll();

    Flow2 observeItem(String id);

    Flow2 observeFile(String path);

    Flow2 observeRange(String start, String end);

    Object updateEntry(String id, String value, Continuation continuation);

    Object deleteEntry(String id, String version, Continuation continuation);

    Object removeItems(ArrayList remove, Continuation continuation);

    Object saveItems(ArrayList save, Continuation continuation);

    Object submitItems(ArrayList submit, Continuation continuation);

    Object syncItems(ArrayList sync, Continuation continuation);

    Object sendRequest(ErrorInfo errorData, Continuation continuation);
}

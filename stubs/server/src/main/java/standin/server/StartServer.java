package standin.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the {@link ContentServer} once per test JVM, before the first test (surefire runs it as a
 * listener, so the tests and the start command find the setting {@value ContentServer#PROPERTY}
 * set).
 */
public final class StartServer extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        ContentServer.startOnce();
    }
}

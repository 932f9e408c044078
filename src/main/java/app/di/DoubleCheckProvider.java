/*
 * Builds a value once through a wrapped ScopedProvider and returns that same instance from every
 * later get. It uses double-checked locking on volatile fields, so callers that already see the
 * cached value never take the lock.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {

    /**
     * Sentinel for "not built yet", so a factory result of null is still cached and told apart
     * from the empty state.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider factory;

    public DoubleCheckProvider(ScopedProvider factory) {
        this.factory = factory;
    }

    /**
     * An argument that is already a DoubleCheckProvider is returned unchanged; anything else gets
     * a new caching wrapper.
     */
    public static Provider of(ScopedProvider provider) {
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }

        return new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object resultInstance = instance;
        if (resultInstance == UNINITIALIZED) {
            synchronized (this) {
                resultInstance = instance;
                if (resultInstance == UNINITIALIZED) {
                    // The monitor is reentrant, so if the factory calls back into this get on the
                    // same thread, the inner call also builds a value and stores it before this
                    // returns.
                    resultInstance = factory.get();

                    Object currentInstance = instance;
                    // A recursive build that stored a different object would leave two instances,
                    // so this throws rather than keep one silently.
                    if (currentInstance != UNINITIALIZED && currentInstance != resultInstance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning " +
                                        "different results: " + currentInstance + " & " +
                                        resultInstance + ". This is likely due to a " +
                                        "circular dependency."
                        );
                    }

                    instance = resultInstance;
                    // The factory is released for garbage collection once instance holds a value,
                    // because the sentinel check keeps it from ever being read again.
                    factory = null;
                }
            }
        }
        return resultInstance;
    }
}

/*
 * Lazily creates one value from a wrapped provider and returns that same value on every later
 * call. Double-checked locking on the volatile field makes the delegate run once even when first
 * calls are concurrent. The sentinel lets null count as a real cached value.
 */
package app.di.scoped;

import app.di.provider.DelegateProvider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile Provider provider;

    public ScopedProvider(DelegateProvider provider) {
        this.provider = provider;
    }

    @Override 
    public final Object get() {
        Object obj;
        Object obj2 = this.value;
        Object obj3 = UNINITIALIZED;
        if (obj2 == obj3) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj3) {
                    obj = this.provider.get();
                    Object obj4 = this.value;
                    // A re-entrant call from inside the delegate may already have stored a value.
                    // If that value differs from this result, there is a cycle, so the method
                    // throws.
                    if (obj4 != obj3 && obj4 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    this.provider = null;
                }
            }
            return obj;
        }
        return obj2;
    }
}

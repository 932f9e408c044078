/*
 * Marker subtype of javax.inject.Provider that adds no methods and is the type DoubleCheckProvider
 * wraps.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}

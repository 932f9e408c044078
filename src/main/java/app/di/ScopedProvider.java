package app.di;

import wy.a_2;

/**
 * Marker for providers that DoubleCheckProvider.of wraps.
 */
public interface ScopedProvider extends a_2 {
}

/*
 * Holds one shared DefaultValues, built once at class load from five MapBuilder.create() results.
 */
package app.defaults;

import maps.MapBuilder;

public abstract class Defaults {

    public static final DefaultValues defaults;

    static {
        defaults = new DefaultValues(MapBuilder.create(), MapBuilder.create(), MapBuilder.create(), MapBuilder.create(), MapBuilder.create());
    }
}

/*
 * Holds thirteen shared LazyPlaceable constants, each built once when the class loads and keyed by
 * an integer from 1 to 13. The class is abstract and only carries these static fields, so callers
 * use the constants directly instead of creating instances.
 */
package app.ads.config2;

import o7.LazyPlaceable;

public abstract class AdRevenueTypes {
    public static final LazyPlaceable TYPE_12 = new LazyPlaceable(12);
    public static final LazyPlaceable TYPE_13 = new LazyPlaceable(13);
    public static final LazyPlaceable TYPE_1 = new LazyPlaceable(1);
    public static final LazyPlaceable TYPE_2 = new LazyPlaceable(2);
    public static final LazyPlaceable TYPE_3 = new LazyPlaceable(3);
    /**
     * The only constant built with a second argument, 0, alongside its number.
     */
    public static final LazyPlaceable TYPE_4 = new LazyPlaceable(4, 0);
    public static final LazyPlaceable TYPE_5 = new LazyPlaceable(5);
    public static final LazyPlaceable TYPE_6 = new LazyPlaceable(6);
    public static final LazyPlaceable TYPE_7 = new LazyPlaceable(7);
    public static final LazyPlaceable TYPE_8 = new LazyPlaceable(8);
    public static final LazyPlaceable TYPE_9 = new LazyPlaceable(9);
    public static final LazyPlaceable TYPE_10 = new LazyPlaceable(10);
    public static final LazyPlaceable TYPE_11 = new LazyPlaceable(11);
}

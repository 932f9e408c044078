package app.model2;

/**
 * Five distinct stateless instances; equality is identity, so each constant matches only itself.
 */
public final class StageEnum implements StageBase {
    public static final StageEnum first = new StageEnum();
    public static final StageEnum second = new StageEnum();
    public static final StageEnum third = new StageEnum();
    public static final StageEnum fourth = new StageEnum();
    public static final StageEnum fifth = new StageEnum();
}

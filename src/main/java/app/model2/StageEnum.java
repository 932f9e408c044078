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

    // The stages by meaning: the catalog starts at second (loading); first, third and fourth are
    // the network, server and other errors (each shows its error style); fifth is success.
    public static final StageEnum NETWORK_ERROR = first;
    public static final StageEnum LOADING = second;
    public static final StageEnum SERVER_ERROR = third;
    public static final StageEnum OTHER_ERROR = fourth;
    public static final StageEnum SUCCESS = fifth;
}

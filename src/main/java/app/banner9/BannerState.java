package app.banner9;

/**
 * Banner state. isDefined is false for UndefinedState and true for OpenFenveLixState.
 */
public interface BannerState {
    boolean isDefined();
}

package app.ads.error;

import garrenex.ui.AppLogger;

/**
 * This class uses code 3 and the same details text as NoAdAvailableError, so the code alone cannot
 * tell the two apart.
 */
public final class NoAdAvailableException extends BaseAdException {
    /**
     * This is one shared instance. Its stack trace is recorded when the class initializes, not
     * where it is thrown.
     */
    public static final NoAdAvailableException INSTANCE = new NoAdAvailableException();

    public NoAdAvailableException() {
        // Поскольку дочернему классу передаем строку с ошибкой, нам следует вызвать ее
        // конструкейр суперкласса
        // В данной ошибке вызов происходит при отсутствии рекламы
        super("There is no available advertisement");
    }

    @Override
    public int getCode() {
        return 3;
    }

    @Override
    public AppLogger getErrorDetails() {
        return new AppLogger("Couldn't find any ads to display, check placement id & placement name correctness", null);
    }

}

/*
 * Contract for a language value that reports its code; DEFAULT is fixed at 0 through initDefault.
 */
package ui.language;

public interface Language {
    int DEFAULT = initDefault();

    static int initDefault() {
        return 0;
    }

    String languageCode();
}

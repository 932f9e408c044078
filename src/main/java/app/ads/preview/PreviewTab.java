/*
 * Contract for preview pages, each identified by a string id.
 */
package app.ads.preview;

public interface PreviewTab {
    public abstract String getId();
}

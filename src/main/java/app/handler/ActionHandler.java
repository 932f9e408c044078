/*
 * Base for handlers fixed at construction with an index and a limit; subclasses implement handle
 * against an ActionController.
 */
package app.handler;

import database2.ActionController;

public abstract class ActionHandler {
    public final int index;
    public final int limit;

    public ActionHandler(final int index, final int limit) {
        this.index = index;
        this.limit = limit;
    }

    public abstract void handle(final ActionController controller);
}

/*
 * Wakelock flag that serializes as a boolean under "screen_wakelock_on" and also decides which
 * node getChildren reads from: the given node when off, its parent when on.
 */
package app.screen;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import nodes.Node;

import app.json.model.JsonSerializable;

import providers.TreeNodeProvider;

import values.UnitValue;

public final class ScreenWakelock implements JsonSerializable, TreeNodeProvider
{
    public final boolean wakelockOn;
    
    public ScreenWakelock(final boolean wakelockOn) {
        super();
        this.wakelockOn = wakelockOn;
    }
    
    /**
     * Defaults to wakelock off, so getChildren lists the given node's own children.
     */
    public ScreenWakelock() {
        this(false);
    }
    
    @Override
    public final JSONObject toJson() {
        try {
            return new JSONObject().put("screen_wakelock_on", this.wakelockOn);
        }
        catch (final JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * The argument must be a Node or null, since it is cast without a check; with the flag on, the
     * result is the parent's children rather than the node's own.
     */
    @Override
    public final Iterable getChildren(final Object o) {
        Object node;
        if (this.wakelockOn) {
            if (o != null) {
                node = ((Node)o).getParent();
            }
            else {
                node = null;
            }
        }
        else {
            node = o;
        }
        Collection children;
        if (node != null) {
            children = ((Node)node).getChildren();
        }
        else {
            children = null;
        }
        Iterable result;
        // A null node, a missing parent or a null child collection all yield UnitValue.EMPTY
        // instead of null.
        if ((result = children) == null) {
            result = UnitValue.EMPTY;
        }
        return result;
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Parsed animation model holding layers, precomps, assets, the frame range and the frame rate. It
 * collects parser warnings and derives the duration in milliseconds. The list and map fields are
 * assigned after construction, so precomps and layers must be set before findPrecomp or toString
 * is called.
 */
package app.lottie;

import android.graphics.Rect;

import app.animation.NamedEntry;

import app.layers.CompositionLayer;

import app.logging.AnimationLog;

import app.util.ObjectPool;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import p.Original;

import p.StillWallpaperViewModel;

public final class LottieComposition {

    public final ObjectPool pool = new ObjectPool(4);
    /**
     * Being a set, it stores a repeated warning once, though addWarning logs it on every call.
     */
    public final HashSet warnings = new HashSet();
    public int drawCount = 0;
    public StillWallpaperViewModel assets;
    public Map images;
    public Map fonts;
    public Map characters;
    public Original markers;
    public List precomps;
    public List layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;

    public LottieComposition() {
    }

    public final void addWarning(String warning) {
        AnimationLog.warn(warning);
        this.warnings.add(warning);
    }

    public final float getDuration() {
        // Frames divided by frames per second gives seconds, and times 1000 gives milliseconds,
        // truncated by the long cast. Frames 0 to 90 at 30 fps give 3000; frames 0 to 10 at 30 fps
        // give 333.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    /**
     * Returns the first precomp whose name equals id ignoring case, or null if none does. For
     * example, id comp_1 matches a precomp named Comp_1 followed by a carriage return.
     */
    public final NamedEntry findPrecomp(String id) {
        int size = this.precomps.size();
        for (int i = 0; i < size; i++) {
            NamedEntry entry = (NamedEntry) this.precomps.get(i);
            String str = entry.name;
            if (str.equalsIgnoreCase(id)) {
                return entry;
            }
            // names may carry a trailing carriage return
            if (str.endsWith("\r") && str.substring(0, str.length() - 1).equalsIgnoreCase(id)) {
                return entry;
            }
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Each layer describes itself with a tab indent, one after another, in list order.
        for (CompositionLayer layer : (List<CompositionLayer>) this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}

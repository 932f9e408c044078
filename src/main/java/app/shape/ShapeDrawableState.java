/*
 * Shareable drawable state holding the shape model, tints, tint mode, padding, alpha, elevation,
 * offsets and sizing for a ShapeStateDrawable. One constructor starts from a ShapeModel with
 * defaults, and the other copies an existing state. newDrawable turns the state into a drawable
 * that is flagged dirty.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlayParams;

public final class ShapeDrawableState extends Drawable.ConstantState {
    public boolean dither;
    public Paint.Style paintStyle;
    public ElevationOverlayParams shapeHelper;
    public ShapeModel shapeModel;
    /**
     * Every tint starts as null, so no tint list is applied until one is assigned.
     */
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList rippleTint = null;
    public ColorStateList textTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * A null padding means no padding rectangle; it is the only field the copy constructor
     * deep-copies.
     */
    public Rect padding = null;
    public float shadowRadius;
    public float cornerScale;
    public float elevationScale;
    /**
     * Drawable alpha runs from 0 to 255, and both constructors start it at 255, which is fully
     * opaque.
     */
    public int alpha;
    public float elevation;
    public float translationX;
    public float translationY;
    public int layerType;
    public int width;
    public int height;
    public int inset;

    public ShapeDrawableState(ShapeDrawableState other) {
        // The defaults set first are each overwritten by the value from other below.
        this.cornerScale = (float) 1;
        this.elevationScale = (float) 1;
        this.alpha = 255;
        this.elevation = (float) 0;
        this.translationX = (float) 0;
        this.translationY = (float) 0;
        this.layerType = 0;
        this.width = 0;
        this.height = 0;
        this.inset = 0;
        this.dither = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        // The shape model, helper and colour lists are shared by reference with the source, so a
        // change to one of those objects shows in both states.
        this.shapeModel = other.shapeModel;
        this.shapeHelper = other.shapeHelper;
        this.shadowRadius = other.shadowRadius;
        this.fillTint = other.fillTint;
        this.strokeTint = other.strokeTint;
        this.tintMode = other.tintMode;
        this.textTint = other.textTint;
        this.alpha = other.alpha;
        this.cornerScale = other.cornerScale;
        this.height = other.height;
        this.layerType = other.layerType;
        this.dither = other.dither;
        this.elevationScale = other.elevationScale;
        this.elevation = other.elevation;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.width = other.width;
        this.inset = other.inset;
        this.rippleTint = other.rippleTint;
        this.paintStyle = other.paintStyle;
        if (other.padding != null) {
            // Padding is copied into a fresh Rect so that changing the copy's padding leaves the
            // source state untouched.
            this.padding = new Rect(other.padding);
        }
    }

    /**
     * Starts from defaults: no elevation overlay helper, SRC_IN tint mode, scale factors of 1,
     * full alpha, a fill-and-stroke paint style and zero offsets.
     */
    public ShapeDrawableState(ShapeModel shapeAppearanceModel) {
        this.cornerScale = (float) 1;
        this.elevationScale = (float) 1;
        this.alpha = 255;
        this.elevation = (float) 0;
        this.translationX = (float) 0;
        this.translationY = (float) 0;
        this.layerType = 0;
        this.width = 0;
        this.height = 0;
        this.inset = 0;
        this.dither = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeAppearanceModel;
        this.shapeHelper = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports that no configuration changes affect this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        // A new drawable is marked dirty so that its first use recomputes whatever depends on this
        // state instead of trusting stale values.
        drawable.dirty = true;
        return drawable;
    }
}

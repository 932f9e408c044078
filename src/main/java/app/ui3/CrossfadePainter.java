/*
 * Draws a timed crossfade from one IconPainter to another. The first onDraw records the start
 * time; each later frame clamps the elapsed share of durationMillis to [0, 1], draws both painters
 * with alphas derived from it and the shared alpha state, and bumps invalidateTick until the share
 * reaches 1. After that fromPainter is dropped and only toPainter is drawn. setAlpha and
 * setColorFilter write snapshot states that each drawPainter call reads, and getIntrinsicSize
 * merges the two painters' sizes.
 */
package app.ui3;

import android.os.SystemClock;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.flow.emit.ChannelKt;
import app.themelist.ComposeUtils;
import app.ui.common.UiHelpers;

import drawscope.DrawScope;
import drawscope.DrawTransform;

import geometry.CoordinateUtils;

import graphics.ColorFilter;

import layout.Alignment;

import painter.IconPainter;

import prefs.PreferenceKeys;

import state.MutableStateBox;

public final class CrossfadePainter extends IconPainter {
    public final Alignment alignment;
    /**
     * Uptime of the first onDraw, or -1 until then, so the fade clock starts when drawing starts.
     */
    public long startTimeMillis;
    public final ParcelableSnapshotMutableIntState invalidateTick;
    public final ParcelableSnapshotMutableFloatState alphaState;
    public final ParcelableSnapshotMutableState colorFilterState;
    public final int durationMillis;
    /**
     * Set to null once the fade completes, after which getIntrinsicSize treats it as missing.
     */
    public IconPainter fromPainter;
    /**
     * Once true, onDraw skips the timing logic and draws toPainter alone.
     */
    public boolean finished;
    /**
     * When true, fromPainter fades out as toPainter fades in; otherwise fromPainter stays at full
     * alpha beneath it.
     */
    public final boolean reverse;
    /**
     * Lets getIntrinsicSize report whichever size is specified when only one of the two is.
     */
    public final boolean useFallback;
    public final IconPainter toPainter;

    public CrossfadePainter(final IconPainter fromPainter, final IconPainter toPainter, final Alignment alignment, final int durationMillis, final boolean reverse, final boolean useFallback) {
        super();
        this.fromPainter = fromPainter;
        this.toPainter = toPainter;
        this.alignment = alignment;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.useFallback = useFallback;
        // Starts with no redraws requested, full alpha and no color filter.
        this.invalidateTick = ComposeUtils.createIntState(0);
        this.startTimeMillis = -1L;
        this.alphaState = ChannelKt.createFloatState(1.0f);
        this.colorFilterState = PreferenceKeys.createState(null);
    }
    
    @Override
    public final void setAlpha(final float alpha) {
        this.alphaState.setFloatValue(alpha);
    }
    
    @Override
    public final boolean setColorFilter(final ColorFilter value) {
        // Stored for both painters' next draw; always returns true.
        this.colorFilterState.setValue(value);
        return true;
    }
    
    /**
     * A null painter contributes CoordinateUtils.EMPTY. With both sizes specified the result takes
     * the larger of each dimension, so 24x48 and 32x16 give 32x48; otherwise the fallback flag
     * decides between the specified one and UNSPECIFIED.
     */
    @Override
    public final long getIntrinsicSize() {
        final IconPainter fromPainter = this.fromPainter;
        long intrinsicSize;
        if (fromPainter != null) {
            intrinsicSize = fromPainter.getIntrinsicSize();
        }
        else {
            intrinsicSize = CoordinateUtils.EMPTY;
        }
        final IconPainter toPainter = this.toPainter;
        long intrinsicSize2;
        if (toPainter != null) {
            intrinsicSize2 = toPainter.getIntrinsicSize();
        }
        else {
            intrinsicSize2 = CoordinateUtils.EMPTY;
        }
        final long unspecified = CoordinateUtils.UNSPECIFIED;
        final boolean fromSpecified = intrinsicSize != unspecified;
        final boolean toSpecified = intrinsicSize2 != unspecified;
        if (!toSpecified || !fromSpecified) {
            if (this.useFallback) {
                if (fromSpecified) {
                    return intrinsicSize;
                }
                if (toSpecified) {
                    return intrinsicSize2;
                }
            }
            return unspecified;
        }
        return UiHelpers.packFloats(Math.max(CoordinateUtils.getWidth(intrinsicSize), CoordinateUtils.getWidth(intrinsicSize2)), Math.max(CoordinateUtils.getHeight(intrinsicSize), CoordinateUtils.getHeight(intrinsicSize2)));
    }
    
    @Override
    public final void onDraw(final DrawScope drawScope) {
        // Finished fades still honour later setAlpha calls through the alpha state.
        if (this.finished) {
            this.drawPainter(drawScope, this.toPainter, this.alphaState.getFloatValue());
            return;
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: 150 ms into a 300 ms fade with alpha 1, fraction is 0.5, so toAlpha is 0.5 and
        // fromAlpha is 0.5 when reverse is set, or 1 otherwise.
        final float fraction = kotlin.ranges.RangesKt.coerceIn((uptimeMillis - this.startTimeMillis) / (float)this.durationMillis, 0.0f, 1.0f);
        final float toAlpha = this.alphaState.getFloatValue() * fraction;
        float fromAlpha;
        if (this.reverse) {
            fromAlpha = this.alphaState.getFloatValue() - toAlpha;
        }
        else {
            fromAlpha = this.alphaState.getFloatValue();
        }
        // Computed before drawing so the final frame still draws both painters at their final
        // alphas.
        this.finished = (fraction >= 1.0f);
        this.drawPainter(drawScope, this.fromPainter, fromAlpha);
        this.drawPainter(drawScope, this.toPainter, toAlpha);
        if (this.finished) {
            // Releases the old painter once the fade is complete, so later frames take the
            // finished branch with toPainter only.
            this.fromPainter = null;
        }
        else {
            // Changing the state makes the next frame draw again.
            this.invalidateTick.setIntValue(this.invalidateTick.getIntValue() + 1);
        }
    }
    
    /**
     * Draws one painter at the given alpha, skipping null painters and non-positive alphas. The
     * painter is scaled from its intrinsic size by alignment.computeScaleFactor when that size and
     * the draw area are both specified and non-empty; otherwise it fills the area.
     */
    public final void drawPainter(final DrawScope drawScope, final IconPainter iconPainter, final float alpha) {
        if (iconPainter != null) {
            if (alpha <= 0.0f) {
                return;
            }
            final long size = drawScope.getSize();
            final long intrinsicSize = iconPainter.getIntrinsicSize();
            final long unspecified = CoordinateUtils.UNSPECIFIED;
            long drawSize;
            if (intrinsicSize != unspecified && !CoordinateUtils.isEmpty(intrinsicSize) && size != unspecified && !CoordinateUtils.isEmpty(size)) {
                drawSize = androidx.compose.ui.layout.a_2.n(intrinsicSize, this.alignment.computeScaleFactor(intrinsicSize, size));
            }
            else {
                drawSize = size;
            }
            final MutableStateBox colorFilterState = this.colorFilterState;
            // Without a usable area there is nothing to center in, so the painter draws with no
            // inset.
            if (size == unspecified || CoordinateUtils.isEmpty(size)) {
                iconPainter.draw(drawScope, drawSize, alpha, (ColorFilter)colorFilterState.getValue());
                return;
            }
            // Center the painter inside the available area.
            final float widthDiff = CoordinateUtils.getWidth(size) - CoordinateUtils.getWidth(drawSize);
            final float divisor = 2;
            // Example: a 100x100 area and a 60x40 drawSize give insets of 20 and 30.
            final float insetX = widthDiff / divisor;
            final float insetY = (CoordinateUtils.getHeight(size) - CoordinateUtils.getHeight(drawSize)) / divisor;
            drawScope.getDrawContext().transform.inset(insetX, insetY, insetX, insetY);
            iconPainter.draw(drawScope, drawSize, alpha, (ColorFilter)colorFilterState.getValue());
            // Undo the inset so the next painter, and anything drawn afterwards, sees the original
            // area.
            final DrawTransform transform = drawScope.getDrawContext().transform;
            final float negativeX = -insetX;
            final float negativeY = -insetY;
            transform.inset(negativeX, negativeY, negativeX, negativeY);
        }
    }
}

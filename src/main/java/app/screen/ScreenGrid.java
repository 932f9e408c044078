/*
 * Screen grid size that serializes as width + "x" + height under "screen_grid", so 1080 and 1920
 * give "1080x1920". It also serves as an identity text OffsetMapping, treating width as the
 * original text length and height as the transformed length, and throws IllegalStateException when
 * an offset valid on one side falls outside the other.
 */
package app.screen;

import app.json.model.JsonSerializable;

import androidx.compose.ui.text.input.OffsetMapping;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenGrid implements JsonSerializable, OffsetMapping
{
    public final int width;
    public final int height;
    
    public ScreenGrid(final int width, final int height) {
        super();
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final JSONObject toJson() {
        try {
            return new JSONObject().put("screen_grid", this.width + "x" + this.height);
        }
        catch (final JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Returns offset unchanged. With width 5 and height 8, offset 7 lies in [0, 8] but exceeds 5,
     * so it throws; offsets outside [0, height], such as -1 or 9, pass through unchecked.
     */
    @Override
    public final int transformedToOriginal(final int offset) {
        // An offset inside the transformed range must also be inside the original range.
        if (offset >= 0 && offset <= this.height) {
            final int width = this.width;
            if (offset < 0 || offset > width) {
                throw new IllegalStateException(("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + offset + " is not in range of original text [0, " + width + ']').toString());
            }
        }
        return offset;
    }
    
    /**
     * Mirror of transformedToOriginal: with width 8 and height 5, offset 6 is a valid original
     * offset but exceeds 5 and throws, while offset 9 is returned as is.
     */
    @Override
    public final int originalToTransformed(final int offset) {
        // An offset inside the original range must also be inside the transformed range.
        if (offset >= 0 && offset <= this.width) {
            final int height = this.height;
            if (offset < 0 || offset > height) {
                throw new IllegalStateException(("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + offset + " is not in range of transformed text [0, " + height + ']').toString());
            }
        }
        return offset;
    }
    
    /**
     * Lets toJson rethrow the checked JSONException without declaring it; it never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

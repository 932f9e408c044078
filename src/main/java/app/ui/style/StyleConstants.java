/*
 * Holds six shared style objects, each built once at class initialisation. Each one is built from
 * an integer key, an entry point from TextComposables or ImageContentFactory, and a false flag.
 */
package app.ui.style;

import app.ui.image.ImageContentFactory;

import app.ui.text.TextComposables;

public abstract class StyleConstants {
    public static final w0.b_2 bodyStyle;
    public static final w0.b_2 buttonStyle;
    public static final w0.b_2 captionStyle;
    public static final w0.b_2 labelStyle;
    public static final w0.b_2 subtitleStyle;
    public static final w0.b_2 titleStyle;

    static {
        // Each constant pairs with the entry point just above it. That pairing, not the field
        // name, decides which content a style refers to.
        TextComposables entryPoint = TextComposables.titleText;
        titleStyle = new w0.b_2(120988143, entryPoint, false);
        ImageContentFactory entryPoint2 = ImageContentFactory.loadingAvatar;
        subtitleStyle = new w0.b_2(1451862494, entryPoint2, false);
        TextComposables entryPoint3 = TextComposables.subtitleText;
        bodyStyle = new w0.b_2(1205086137, entryPoint3, false);
        ImageContentFactory entryPoint4 = ImageContentFactory.successAvatar;
        captionStyle = new w0.b_2(1425465192, entryPoint4, false);
        TextComposables entryPoint5 = TextComposables.bodyText;
        labelStyle = new w0.b_2(587817070, entryPoint5, false);
        TextComposables entryPoint6 = TextComposables.captionText;
        buttonStyle = new w0.b_2(1371961722, entryPoint6, false);
    }
}

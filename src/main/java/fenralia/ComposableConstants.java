/*
 * Holds one shared b_2 built from ComposableContent.block, created when the class is first loaded.
 */
package fenralia;

import app.grid3.ComposableContent;

import w0.b_2;

public abstract class ComposableConstants {
    public static final b_2 defaultComposable = new b_2(-635441399, ComposableContent.block, false);
}

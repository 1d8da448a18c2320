/*
 * A mutable holder whose drawBlock stays null until it is assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A graphics layer's draw block: it draws on the canvas, into the layer it is given. */
public final class CanvasLayer {
    public Function2 drawBlock;
}

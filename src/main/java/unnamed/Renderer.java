package unnamed;

public interface Renderer {
    /**
     * Draws the object with the given layout modifier in the composer; the flags go through
     * unchanged.
     */
    void draw(Object obj, LayoutModifier layoutModifier, UiComposer composer, int flags);
}

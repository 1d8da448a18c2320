/*
 * Callback contract for a drawing component: bind and unbind against editor state, draw with
 * previous and current layout results, lay out, start, pause and stop, and swap editor states.
 */
package unnamed;

public interface LayoutListener {
    void onBind(EditorState editorState, Attributes attributes, AnimationTarget dispatcher,
                Bounds clipBounds);

    void onDraw(EditorState editorState, Canvas canvas, Paint paint, PointerHandler pointerHandler,
                LayoutResult prevLayout, LayoutResult layout);

    void onLayout(LayoutResult layout);

    void onPause();

    void onStart();

    void onStop();

    void onSwap(EditorState editorState, EditorState newState);

    void onUnbind();
}

package unnamed;

public final class TouchHandler implements TouchSource {

    public TouchState touchState;

    public PointerHandler pointerHandler;

    public boolean isTouching;

    public final TouchHandle touchHandle = new TouchHandle(this);

    // Throws when the handler is read before it has been set.
    public final ClickHandler getTouchHandler() {
        TouchState state = touchState;
        if (state != null) return state;
        Objects2.throwUninitialized("onTouchEvent");
        // Not reached if the call above throws; it lets the method compile without a return.
        throw null;
    }

}

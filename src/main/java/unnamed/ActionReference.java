package unnamed;

import kotlin.Unit;

/** One of the group view model's actions handed to a button as its onClick. */
public final class ActionReference implements Action {
    private final Runnable body;

    public ActionReference(Runnable body) {
        this.body = body;
    }

    @Override
    public Object invoke() {
        body.run();
        return Unit.INSTANCE;
    }
}

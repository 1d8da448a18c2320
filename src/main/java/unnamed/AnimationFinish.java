/*
 * Bundles seven small callbacks into one ClickHandler class: the byte variant chosen at
 * construction picks a switch branch in invoke, and the two captured objects plus the single call
 * argument are cast to the types that branch needs. The branches cover effect setup that returns a
 * CleanupTask, database inserts and statement execution, handing an accumulated float delta to a
 * callback, filter updates, and attaching composed content to a view's lifecycle. Any variant
 * other than 0 to 6 takes the default branch. invoke returns the shared Unit value except where a
 * CleanupTask is built.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

import android.os.Looper;
import android.view.View;

import java.util.List;

public final class AnimationFinish implements ClickHandler {
    /**
     * Selects the branch in invoke; first and second must hold the types that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        int index = 1;
        Unit unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Transition itemHolder = (Transition) first;
                Transition.DeferredAnimation itemSource = (Transition.DeferredAnimation) second;
                Disposable disposable = (Disposable) arg;
                // The cleanup task is built from the transition and its deferred animation; the
                // Disposable argument is only cast, never read.
                return new CleanupTask(itemHolder, itemSource, (byte) 13);
            }
            case 1: {
                PositionHolder positionHolder = (PositionHolder) first;
                PositionRecord track = (PositionRecord) second;
                Database database = (Database) arg;
                database.getClass();
                // Writes the record through the holder's buffer into the database passed as the
                // argument; getClass above serves only as a null check.
                positionHolder.buffer.insert(database, track);
                return unit;
            }
            case 2: {
                ZeroAnimator accumulator = (ZeroAnimator) first;
                ClickHandler onDelta = (ClickHandler) second;
                ((Long) arg).getClass();
                float pending = accumulator.current;
                // Cleared before onDelta runs, so any amount added to current during the call is
                // kept for the next call: with current at 3.5, onDelta gets 3.5 and current
                // becomes 0.
                accumulator.current = 0.0F;
                onDelta.invoke(pending);
                return unit;
            }
            case 3: {
                PositionSource positionSource = (PositionSource) first;
                PositionRequest positionRequest = (PositionRequest) second;
                Database database = (Database) arg;
                database.getClass();
                positionSource.buffer.insert(database, positionRequest);
                return unit;
            }
            case 4: {
                String sql = (String) first;
                List values = (List) second;
                Database database = (Database) arg;
                database.getClass();
                SqlStatement statement = database.prepare(sql);
                try {
                    // Bind indices are 1-based and follow list order: for values a and b, a goes
                    // to index 1 and b to index 2.
                    for (String value : (List<String>) values) {
                        statement.bindString(index, value);
                        index++;
                    }
                    statement.moveToNext();
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close();
                }
                return unit;
            }
            case 5: {
                ((ClickHandler) first).invoke(WaypointFilter.copy$default((WaypointFilter) second, null, false, null, (Boolean) arg, 15));
                return unit;
            }
            case 6: {
                WindowInsetsHolder weakCache = (WindowInsetsHolder) first;
                View view = (View) second;
                Disposable disposable = (Disposable) arg;
                // The accessor count goes up when the effect starts; the returned CleanupTask
                // keeps the same holder and view for disposal.
                weakCache.incrementAccessors(view);
                return new CleanupTask(weakCache, view, (byte) 15);
            }
            default: {
                WrappedComposition composition = (WrappedComposition) first;
                ComposableLambda content = (ComposableLambda) second;
                ViewOwner viewOwner = (ViewOwner) arg;
                // A disposed composition ignores new content entirely.
                if (!composition.disposed) {
                    LifecycleOwner lifecycleHost = viewOwner.lifecycleHost();
                    View view = viewOwner.view;
                    Lifecycle lifecycle = lifecycleHost.getLifecycle();
                    // Stored before either lifecycle branch, so the newest content is kept even
                    // when nothing is composed on this call.
                    composition.lastContent = content;
                    if (composition.lifecycle == null) {
                        // Observers must be registered on the view's own thread
                        if (!Objects2.equal(Looper.myLooper(), view.getHandler().getLooper())) {
                            // Off the view's thread, registration is posted to the view instead of
                            // done inline, and lifecycle stays null until the posted runnable
                            // runs.
                            view.post(new ObserverRunnable(composition, lifecycle, (byte) 6));
                        } else {
                            composition.lifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        ComposeSession parentComposition = composition.original;
                        WrapperLambda wrapperLambda = new WrapperLambda(composition, viewOwner, content, (byte) 24);
                        parentComposition.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1723985096, true, wrapperLambda));
                    }
                }
                return unit;
            }
        }
    }

    public AnimationFinish(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}

/*
 * Runs one deferred teardown step chosen by the kind byte. Each kind casts target and argument to
 * the pair of objects it expects and undoes a registration: it removes a back handler, unregisters
 * a sensor or network callback, stops a Bluetooth LE scan, removes a lifecycle observer or
 * listener, clears compose state, drops a transition animation or releases a window-insets
 * accessor. The task holds no state beyond its three final fields, so running it twice repeats the
 * same call. Any throwable from a case leaves run() unchanged through sneakyThrow.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.res.TypedArray;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import androidx.lifecycle.Lifecycle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.activity.compose.internal.BackHandlerCompat;

public final class CleanupTask implements Task {
    /**
     * Selects the branch in run(). Values 0 to 14 have their own case, and any other byte,
     * including a negative one, falls to the window-insets default.
     */
    public final byte kind;
    /**
     * Object the cleanup acts on. Its expected type depends on kind, and a mismatched pairing
     * fails with ClassCastException inside run().
     */
    public final Object target;
    public final Object argument;

    /**
     * The scope parameter is not stored, so this constructor keeps exactly the same three fields
     * as the other one.
     */
    public CleanupTask(DisposableEffectScope scheduler, Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public CleanupTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The outer catch covers every case, so a failure from any teardown call leaves run()
        // through sneakyThrow instead of being wrapped.
        try {
            switch(this.kind) {
                case 0:
                    {
                        // Prefers the navigation-event handler when the pair has a navigation
                        // dispatcher. Only when that is null does it fall back to the back-pressed
                        // callback, and with neither set it reports the state as unreachable.
                        BackDispatcherPair pair = (BackDispatcherPair)this.target;
                        BackHandlerCompat dispatchers = (BackHandlerCompat)this.argument;
                        if (pair.navigationDispatcher != null) {
                            dispatchers.getNavigationEventHandler().remove();
                        } else {
                            if (pair.backDispatcher != null) {
                                // Removing the back callback closes what it registered.
                                dispatchers.getOnBackPressedCallback().remove();
                                return;
                            }
                            Logger2.fail("Unreachable");
                        }
                        return;
                    }
                case 1:
                    {
                        SensorManager sensorManager = (SensorManager)this.target;
                        // A null sensor manager means nothing was registered, so this case does
                        // nothing.
                        if (sensorManager != null) {
                            sensorManager.unregisterListener((CompassListener)this.argument);
                        }
                        return;
                    }
                case 2:
                    {
                        // A null Boolean leaves the bar appearance untouched. Otherwise the
                        // wrapped controller gets the unboxed value, so TRUE asks for light status
                        // bars.
                        Boolean light = (Boolean)this.target;
                        if (light != null) {
                            ObjectWrapper wrapper = (ObjectWrapper)this.argument;
                            boolean lightValue = light;
                            ((WindowBarController)wrapper.value).setLightStatusBars(lightValue);
                        }
                        return;
                    }
                case 3:
                    {
                        SubscriptionRegistry registry = (SubscriptionRegistry)this.target;
                        Subscriber subscriber = (Subscriber)this.argument;
                        registry.subscribers.unsubscribe(subscriber);
                        return;
                    }
                case 4:
                    ((Session)this.target).listeners.remove(this.argument);
                    return;
                case 5:
                    ((Lifecycle)this.target).removeObserver((MapViewLifecycleObserver)this.argument);
                    return;
                case 6:
                    // Any throwable from unregistering is swallowed here, so a callback that was
                    // never registered or was already removed does not reach the outer catch.
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager)this.target;
                        if (connectivityManager != null) {
                            connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)this.argument);
                        }
                    } catch (Throwable ignored) {
                    }
                    return;
                case 7:
                    // Kinds 7 and 8 both skip a null scanner and drop any throwable from stopScan,
                    // so neither can fail run().
                    try {
                        BluetoothLeScanner scanner = (BluetoothLeScanner)this.target;
                        if (scanner != null) {
                            scanner.stopScan((ScanCallback)this.argument);
                        }
                    } catch (Throwable ignored) {
                    }
                    return;
                case 8:
                    try {
                        BluetoothLeScanner scanner = (BluetoothLeScanner)this.target;
                        if (scanner != null) {
                            scanner.stopScan((ScanCallback)this.argument);
                        }
                    } catch (Throwable ignored) {
                    }
                    return;
                case 9:
                    {
                        LazyStateHolder holder = (LazyStateHolder)this.target;
                        // Clears the holder only while this tracker still owns it. The comparison
                        // is by identity, so a holder taken over by another tracker keeps its
                        // owner and state.
                        if (holder.owner == (RouteTracker)this.argument) {
                            holder.owner = null;
                            holder.state.setValue(null);
                        }
                        return;
                    }
                case 10:
                    {
                        MutableState state = (MutableState)this.target;
                        // Consumes the pending holder once. The callback, if any, gets a snapshot
                        // built from it, and the state is then reset to null, so a second run
                        // finds null and does nothing.
                        SnapshotHolder holder = (SnapshotHolder)state.getValue();
                        if (holder != null) {
                            StateSnapshot snapshot = new StateSnapshot(holder);
                            ClickHandler callback = (ClickHandler)this.argument;
                            if (callback != null) {
                                callback.invoke(snapshot);
                            }
                            state.setValue(null);
                        }
                        return;
                    }
                case 11:
                    ((ListenerRegistry)this.target).listeners.remove((RegisteredListener)this.argument);
                    return;
                case 12:
                    {
                        Transition registry = (Transition)this.target;
                        Transition delegate = (Transition)this.argument;
                        // Detaches the child transition from the parent transition it was added
                        // to.
                        registry.removeTransition$animation_core(delegate);
                        return;
                    }
                case 13:
                    {
                        Transition registry = (Transition)this.target;
                        // A deferred animation with no data yet never added an animation to the
                        // transition, so there is nothing to remove.
                        Transition.DeferredAnimation.DeferredAnimationData delegate = ((Transition.DeferredAnimation)this.argument).getData$animation_core();
                        if (delegate != null) {
                            Transition.TransitionAnimationState store = delegate.getAnimation();
                            registry.removeAnimation$animation_core(store);
                        }
                        return;
                    }
                case 14:
                    {
                        Transition registry = (Transition)this.target;
                        Transition.TransitionAnimationState store = (Transition.TransitionAnimationState)this.argument;
                        registry.removeAnimation$animation_core(store);
                        return;
                    }
                default:
                    {
                        // Default branch for every kind not matched above: lowers the insets
                        // holder's accessor count for this view.
                        WindowInsetsHolder cache = (WindowInsetsHolder)this.target;
                        View view = (View)this.argument;
                        cache.decrementAccessors(view);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

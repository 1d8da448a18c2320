/*
 * Static helpers: a lazily filled pool of DerivedStateObserver entries kept in a ThreadLocalStore,
 * and a wrapper that turns an action into Compose derived state.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function0;

public abstract class ThreadLocalHolder {
  /**
   * Two separate stores built with the same tag 3. Only holder is used by getDefaultPool.
   */
  public static final ThreadLocalStore scratchHolder = new ThreadLocalStore((byte) 3);

  public static final ThreadLocalStore holder = new ThreadLocalStore((byte) 3);

  public static final MutableVector getDefaultPool() {
    ThreadLocalStore tl = holder;
    MutableVector pool = (MutableVector) tl.get();
    // The pool is created empty on the first call, when the store returns null, and is stored back
    // so later calls reuse it.
    if (pool == null) {
      pool = new MutableVector(new DerivedStateObserver[0], 0);
      tl.put(pool);
    }
    return pool;
  }

  public static final State wrapAction(Function0 action) {
    // The returned State recomputes action when snapshot state it read changes.
    return SnapshotStateKt.derivedStateOf(action);
  }
}

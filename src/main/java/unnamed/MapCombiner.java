/*
 * A three-argument suspend lambda that takes two maps and a continuation and whose mode chooses
 * how they are combined. Mode 0 returns the left map without any key that appears in the right
 * map. Any other mode builds a map from each right-side String name to the long value stored under
 * the same key on the left. invoke creates a new instance for each call, stores the maps on it and
 * calls invokeSuspend immediately with Unit; neither branch suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapCombiner
extends SuspendLambda
implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Map leftMap;
    public Map rightMap;
    public final byte mode;

    public MapCombiner(int arity, Continuation continuation, byte mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Map left = (Map) object;
        Map right = (Map) object2;
        Continuation continuation = (Continuation) object3;
        switch (mode) {
            case 0: {
                // A new instance per call means concurrent invocations never share leftMap and
                // rightMap.
                MapCombiner combiner = new MapCombiner(3, continuation, (byte) 0);
                combiner.leftMap = left;
                combiner.rightMap = right;
                return combiner.invokeSuspend(unit);
            }
            default: {
                MapCombiner combiner = new MapCombiner(3, continuation, (byte) 1);
                combiner.leftMap = left;
                combiner.rightMap = right;
                return combiner.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0: {
                Map leftMap = this.leftMap;
                Map rightMap = this.rightMap;
                // Rethrows if the resumed value is a failure result instead of combining the maps.
                ResultCheck.throwOnFailure(object);
                Iterable removedKeys = (Iterable) rightMap.keySet();
                leftMap.getClass();
                removedKeys.getClass();
                // Copying keeps the left map's order and leaves it unchanged; for example, left
                // {a=1, b=2} with right keys {b} gives {a=1}.
                LinkedHashMap remaining = new LinkedHashMap<>(leftMap);
                Collection keys = (Collection) remaining.keySet();
                keys.getClass();
                // removeAll needs a Collection, so other key iterables are turned into a list
                // first.
                keys.removeAll(removedKeys instanceof Collection ? (Collection) removedKeys : CollectionUtils.toList(removedKeys));
                return MapUtils.readOnly(remaining);
            }
            default: {
                Map leftMap = this.leftMap;
                Map rightMap = this.rightMap;
                ResultCheck.throwOnFailure(object);
                ArrayList pairs = new ArrayList<>();
                // For each left entry whose key maps to a non-null name on the right, the result
                // gets name → value; keys with no name are dropped. For example, left {x=5, y=6}
                // and right {x="Alpha"} give {Alpha=5}. Left keys must be Strings, left values
                // Numbers and right values Strings, or a cast fails.
                for (Map.Entry entry : (Set<Map.Entry>) leftMap.entrySet()) {
                    String key = (String) entry.getKey();
                    long longValue = ((Number) entry.getValue()).longValue();
                    String name = (String) rightMap.get(key);
                    Pair pair;
                    if (name != null) {
                        Long boxed = new Long(longValue);
                        pair = new Pair(name, boxed);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return MapUtils.toMap(pairs);
            }
        }
    }
}

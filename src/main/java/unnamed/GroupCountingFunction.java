/*
 * Suspend lambda with three parameters: it takes a list of group records and a map of per-name
 * thresholds, then counts the qualifying records under each name. It uses the view model's
 * lastReadAt as the threshold for names without an entry, and returns the counts as a map in
 * first-seen order.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupCountingFunction extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List groups;
    public Map thresholds;
    public final MapViewModel state;

    public GroupCountingFunction(Continuation continuation, MapViewModel state) {
        super(3, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Map map = (Map) obj2;
        Continuation continuation = (Continuation) obj3;
        GroupCountingFunction function = new GroupCountingFunction(continuation, this.state);
        function.groups = list;
        function.thresholds = map;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    // Counts unarchived groups seen after their read threshold, keyed by group name
    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable = this.groups;
        Map map = this.thresholds;
        ResultCheck.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            GroupRecord groupRecord = (GroupRecord) obj2;
            if (!groupRecord.isArchived()) {
                long lastSeen = groupRecord.getLastSeen();
                String str = groupRecord.name;
                // The fallback name "group" is used only to look up the threshold. Counting below
                // keys on the raw name, which may be null.
                if (str == null) {
                    str = "group";
                }
                Long l = (Long) map.get(str);
                // A threshold stored for the name overrides lastReadAt. The test is strict: with a
                // threshold of 400, lastSeen 500 counts and lastSeen 400 does not.
                long j = this.state.lastReadAt;
                if (l != null) {
                    j = l.longValue();
                }
                if (lastSeen > j) {
                    arrayList.add(obj2);
                }
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj3 : arrayList) {
            GroupRecord groupRecord2 = (GroupRecord) obj3;
            String str2 = groupRecord2.name;
            Holder2 counter = (Holder2) linkedHashMap.get(str2);
            // A counter is created only the first time a name appears. Later records with that
            // name increment the same Holder2.
            if (counter == null && !linkedHashMap.containsKey(str2)) {
                counter = new Holder2();
            }
            counter.count++;
            linkedHashMap.put(str2, counter);
        }
        // Each Holder2 value is replaced in place by its Integer count. The map is then returned
        // as a mutable map, keeping the order in which names were first seen.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            entry.getClass();
            if (!(entry instanceof MutableMapEntry) || (entry instanceof ReadOnlyMapEntry)) {
                entry.setValue(Integer.valueOf(((Holder2) entry.getValue()).count));
            } else {
                Intrinsics2.throwMutable("kotlin.collections.MutableMap.MutableEntry", entry);
                throw null;
            }
        }
        return Intrinsics2.asMutableMap(linkedHashMap);
    }
}

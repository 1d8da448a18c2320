/*
 * A four-argument suspend function: invoke copies the three data arguments into a new instance and
 * runs its body at once, with the fourth argument as completion. Kind 0 turns chronological
 * messages into (message, sender name) pairs. Along the way it marks outgoing messages delivered
 * from receipt messages, rewrites tracker messages and drops duplicate ids. Kind 1 merges each
 * tracker with its cached location and live status into a KeyData row, holding the newest position
 * and signal, a staleness flag and the last activity time. The rows are then sorted. The fields
 * input, nameById and formerNames hold different types per kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// kind 0 labels timeline messages with their senders, kind 1 builds tracker summaries
public final class TimelineBuilder extends SuspendBlock implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    /**
     * Kind 0: member names keyed by sender id. Kind 1: TrackerStatus values keyed by tracker id.
     */
    public Map nameById;
    /**
     * Kind 0: the chronological MessageEntity list. Kind 1: a Pair of the tracker map and the
     * cached-location map, both keyed by tracker id.
     */
    public Object input;
    /**
     * Kind 0: names of former members keyed by sender id. Kind 1: a Pair of the active count and
     * the cutoff time.
     */
    public Object formerNames;
    public final MapViewModel viewModel;

    public TimelineBuilder(MapViewModel viewModel, kotlin.coroutines.Continuation completion, byte kind) {
        // The arity passed to the superclass is 4, matching the four invoke parameters, the last
        // being the continuation.
        super(4, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object selected, Object right, Object callback, Object continuation) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MapViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    List serial = (List) selected;
                    Map result = (Map) right;
                    Map selectionMode = (Map) callback;
                    kotlin.coroutines.Continuation firstCameraMove = (kotlin.coroutines.Continuation) continuation;
                    TimelineBuilder builder = new TimelineBuilder(viewModel, firstCameraMove, (byte) 0);
                    builder.input = serial;
                    builder.nameById = result;
                    builder.formerNames = selectionMode;
                    return builder.invokeSuspend(unit);
                }
            default:
                {
                    Pair kind2 = (Pair) selected;
                    Map connectedDeviceCacheKey = (Map) right;
                    Pair progressHandled = (Pair) callback;
                    kotlin.coroutines.Continuation firstLocation = (kotlin.coroutines.Continuation) continuation;
                    TimelineBuilder builder = new TimelineBuilder(viewModel, firstLocation, (byte) 1);
                    builder.input = kind2;
                    builder.nameById = connectedDeviceCacheKey;
                    builder.formerNames = progressHandled;
                    return builder.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0:
                {
                    Iterable msgsChronological = (List) this.input;
                    Map selectedTeamId = this.nameById;
                    Map formerNameById = (Map) this.formerNames;
                    ResultCheck.check($result);
                    List items = TrackerMapper.items;
                    // A message's time is its server time when present, else its local timestamp.
                    // Each time is paired with the body before grouping.
                    ArrayList timestamped = new ArrayList<>(CollectionUtils.sizeOrDefault(msgsChronological, 10));
                    for (MessageEntity msg : (Iterable<MessageEntity>) msgsChronological) {
                        Long serverTime = msg.serverTime;
                        long time = serverTime != null ? serverTime.longValue() : msg.timestamp;
                        timestamped.add(new Pair(Long.valueOf(time), msg.body));
                    }
                    // The values of the grouped map become the trackers whose labels are looked up
                    // later by sender id.
                    Iterable latest = (Iterable) ((Map) TrackerMapper.groupLatest(timestamped).first).values();
                    int capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(latest, 10));
                    // The map is given at least 16 slots, even when few trackers are found.
                    LinkedHashMap labelByKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (TrackerEntry tracker : (Iterable<TrackerEntry>) latest) {
                        labelByKey.put(GroupSession.trackerKey(tracker.id), tracker.label);
                    }
                    // Only messages with direction "in" are scanned for receipts.
                    ArrayList inbound = new ArrayList<>();
                    for (Object element : msgsChronological) {
                        if (ComposeUtils.areEqual(((MessageEntity) element).direction, "in")) {
                            inbound.add(element);
                        }
                    }
                    // (reference, sender) pairs taken from "#trk:r," messages
                    ArrayList receipts = new ArrayList<>();
                    int inboundCount = inbound.size();
                    int inboundIndex = 0;
                    while (inboundIndex < inboundCount) {
                        MessageEntity msg = (MessageEntity) inbound.get(inboundIndex);
                        inboundIndex++;
                        String raw = msg.body;
                        // A body counts as a receipt only if it starts with "#trk:r,", matched
                        // case-sensitively. The rest is trimmed and must be non-empty. For
                        // example, "#trk:r, m42 " yields ref "m42" paired with the sender id,
                        // while "#trk:r,   " yields nothing.
                        if (!StringUtils.startsWith(raw, "#trk:r,", false)) {
                            raw = null;
                        }
                        String ref;
                        if (raw == null || (ref = StringOps.trim(StringOps.removePrefix(raw, "#trk:r,")).toString()) == null || ref.length() <= 0) {
                            ref = null;
                        }
                        Pair pair;
                        if (ref != null) {
                            pair = new Pair(ref, msg.senderId);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            receipts.add(pair);
                        }
                    }
                    // Sender ids are grouped by the referenced message id in first-seen order.
                    // Repeats are kept here and only removed when names are built.
                    LinkedHashMap recipientsByRef = new LinkedHashMap<>();
                    int receiptCount = receipts.size();
                    int receiptIndex = 0;
                    while (receiptIndex < receiptCount) {
                        Pair pair = (Pair) receipts.get(receiptIndex);
                        receiptIndex++;
                        String ref = (String) pair.getFirst();
                        Object group = recipientsByRef.get(ref);
                        if (group == null) {
                            group = new ArrayList<>();
                            recipientsByRef.put(ref, group);
                        }
                        ((List) group).add((String) pair.getSecond());
                    }
                    ArrayList visible = new ArrayList<>();
                    // Messages that isControl recognises are left out of the displayed timeline;
                    // receipts were already read from the full list above.
                    for (Object element : msgsChronological) {
                        if (!TrackerMapper.isControl(((MessageEntity) element).body)) {
                            visible.add(element);
                        }
                    }
                    ArrayList withDelivery = new ArrayList<>(CollectionUtils.sizeOrDefault(visible, 10));
                    int visibleCount = visible.size();
                    int visibleIndex = 0;
                    while (visibleIndex < visibleCount) {
                        MessageEntity entry = (MessageEntity) visible.get(visibleIndex);
                        visibleIndex++;
                        List recipients = (List) recipientsByRef.get(entry.id);
                        // Only outgoing messages whose status is not already "delivered" and that
                        // have receipts get a new text. It is "delivered:" followed by the
                        // comma-joined names of the distinct receipt senders. Senders missing from
                        // the name map are skipped, so the text can end right after the colon.
                        // Example: receipts from u1, u1, u2 named Ann and Bob give "delivered:Ann,
                        // Bob".
                        if (ComposeUtils.areEqual(entry.direction, "out") && recipients != null && !ComposeUtils.areEqual(entry.status, "delivered")) {
                            Iterable distinctRecipients = ListUtils.distinct(recipients);
                            ArrayList recipientNames = new ArrayList<>();
                            for (String raw3 : (Iterable<String>) distinctRecipients) {
                                String memberName = (String) selectedTeamId.get(raw3);
                                if (memberName != null) {
                                    recipientNames.add(memberName);
                                }
                            }
                            entry = MessageEntity.copy(entry, null, null, null,
                                    "delivered:".concat(ListUtils.joinToString(recipientNames, ", ", null, null, null, 62)), 383);
                        }
                        withDelivery.add(entry);
                    }
                    ArrayList resolved = new ArrayList<>(CollectionUtils.sizeOrDefault(withDelivery, 10));
                    int deliveryCount = withDelivery.size();
                    int deliveryIndex = 0;
                    while (deliveryIndex < deliveryCount) {
                        MessageEntity entry2 = (MessageEntity) withDelivery.get(deliveryIndex);
                        deliveryIndex++;
                        // When the body parses as a tracker message (tracker id, message id,
                        // text), the copy gets "mt:" plus the low 32 bits of the message id as
                        // eight zero-padded lowercase hex digits. It also gets the tracker's key
                        // and the parsed text. Example: message id 0x1000000FF gives
                        // "mt:000000ff". Any other body is only cleaned.
                        kotlin.Triple parsed = TrackerMapper.parse(entry2.body);
                        MessageEntity updated;
                        if (parsed != null) {
                            long trackerId = ((Number) parsed.getFirst()).longValue();
                            Object[] args = new Object[1];
                            long messageId = ((Number) parsed.getSecond()).longValue();
                            String text = (String) parsed.getThird();
                            args[0] = Long.valueOf(messageId & 0xffffffffL);
                            String ref2 = String.format("mt:%08x", Arrays.copyOf(args, 1));
                            updated = MessageEntity.copy(entry2, ref2, GroupSession.trackerKey(trackerId), text, null, 436);
                        } else {
                            updated = MessageEntity.copy(entry2, null, null, TrackerMapper.cleanBody(entry2.body), null, 503);
                        }
                        resolved.add(updated);
                    }
                    // Messages are de-duplicated by id after rewriting; the first occurrence wins
                    // and order is kept.
                    HashSet seenIds = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    int resolvedCount = resolved.size();
                    int resolvedIndex = 0;
                    while (resolvedIndex < resolvedCount) {
                        Object element = resolved.get(resolvedIndex);
                        resolvedIndex++;
                        if (seenIds.add(((MessageEntity) element).id)) {
                            unique.add(element);
                        }
                    }
                    ArrayList timeline = new ArrayList<>(CollectionUtils.sizeOrDefault(unique, 10));
                    int uniqueCount = unique.size();
                    int uniqueIndex = 0;
                    while (uniqueIndex < uniqueCount) {
                        MessageEntity itx = (MessageEntity) unique.get(uniqueIndex);
                        uniqueIndex++;
                        String direction = itx.direction;
                        String raw4 = itx.senderId;
                        String name;
                        // Outgoing messages are named "You". Senders starting with "trk:" get
                        // their tracker label, or "radio " plus the id's last part, after a fixed
                        // symbol and a space. Other senders fall back from current member name to
                        // former name to "Former member".
                        if (ComposeUtils.areEqual(direction, "out")) {
                            name = "You";
                        } else if (StringUtils.startsWith(raw4, "trk:", false)) {
                            String label = (String) labelByKey.get(raw4);
                            if (label == null) {
                                label = "radio ".concat(StringOps.lastPart(raw4));
                            }
                            name = "\ud83d\udcdf ".concat(label);
                        } else {
                            name = (String) selectedTeamId.get(raw4);
                            if (name == null) {
                                name = (String) formerNameById.get(raw4);
                                if (name == null) {
                                    name = "Former member";
                                }
                            }
                        }
                        timeline.add(new Pair(itx, name));
                    }
                    return timeline;
                }
            default:
                {
                    Pair pair = (Pair) this.input;
                    Map connectedDeviceCacheKey = this.nameById;
                    Pair activity = (Pair) this.formerNames;
                    ResultCheck.check($result);
                    Map trackers = (Map) pair.getFirst();
                    Map cachedLocationsCacheKey = (Map) pair.getSecond();
                    // The active count and cutoff feed only the staleness check below.
                    int activeCount = ((Number) activity.getFirst()).intValue();
                    long cutoff = ((Number) activity.getSecond()).longValue();
                    Iterable trackerEntries = (Iterable) trackers.values();
                    ArrayList summaries = new ArrayList<>(CollectionUtils.sizeOrDefault(trackerEntries, 10));
                    for (TrackerEntry tracker : (Iterable<TrackerEntry>) trackerEntries) {
                        // Two candidate readings are compared: the cached fix and the live status
                        // converted to a fix, with nulls dropped. The strictly newer timestamp
                        // wins, so on a tie the cached fix, listed first, is kept. Example: cached
                        // at 100 and status at 100 keep the cached fix.
                        Object[] readings = new TrackerFix[2];
                        long id = tracker.id;
                        readings[0] = cachedLocationsCacheKey.get(Long.valueOf(id));
                        readings[1] = MapViewModel.toTrackerInfo((TrackerStatus) connectedDeviceCacheKey.get(Long.valueOf(id)));
                        // newest reading by timestamp
                        Iterator readingIterator = ArrayUtils.listOfNonNull(readings).iterator();
                        Object newestReading;
                        if (!readingIterator.hasNext()) {
                            newestReading = null;
                        } else {
                            newestReading = readingIterator.next();
                            if (readingIterator.hasNext()) {
                                long newestTime = ((TrackerFix) newestReading).timestamp;
                                do {
                                    Object candidate = readingIterator.next();
                                    long previousTime = newestTime;
                                    newestTime = ((TrackerFix) candidate).timestamp;
                                    if (previousTime < newestTime) {
                                        newestReading = candidate;
                                    } else {
                                        newestTime = previousTime;
                                    }
                                } while (readingIterator.hasNext());
                            }
                        }
                        TrackerFix latestCachedLocation = (TrackerFix) newestReading;
                        TrackerFix cached = (TrackerFix) cachedLocationsCacheKey.get(Long.valueOf(id));
                        Number cachedSignal;
                        Pair latestCachedSignal;
                        // A signal candidate is built from each source as (level, signal time).
                        // Either is null when its source or signal is absent. The newer time wins,
                        // and ties keep the cached one.
                        if (cached != null && (cachedSignal = cached.signal) != null) {
                            latestCachedSignal = new Pair(Integer.valueOf(cachedSignal.intValue()), Long.valueOf(cached.signalAt));
                        } else {
                            latestCachedSignal = null;
                        }
                        TrackerStatus known = (TrackerStatus) connectedDeviceCacheKey.get(Long.valueOf(id));
                        BatteryStatus level;
                        Pair knownSignal;
                        if (known != null && (level = known.signal) != null) {
                            knownSignal = new Pair(Integer.valueOf(level.level), Long.valueOf(known.signalAt));
                        } else {
                            knownSignal = null;
                        }
                        // newest signal by its time
                        Iterator signalIterator = ArrayUtils.listOfNonNull(new Pair[]{latestCachedSignal, knownSignal}).iterator();
                        Object newestSignal;
                        if (!signalIterator.hasNext()) {
                            newestSignal = null;
                        } else {
                            newestSignal = signalIterator.next();
                            if (signalIterator.hasNext()) {
                                long newestSignalAt = ((Number) ((Pair) newestSignal).getSecond()).longValue();
                                do {
                                    Object candidate = signalIterator.next();
                                    long candidateAt = ((Number) ((Pair) candidate).getSecond()).longValue();
                                    if (newestSignalAt < candidateAt) {
                                        newestSignal = candidate;
                                        newestSignalAt = candidateAt;
                                    }
                                } while (signalIterator.hasNext());
                            }
                        }
                        Pair latestSignal = (Pair) newestSignal;
                        TrackerStatus trackerStatus = (TrackerStatus) connectedDeviceCacheKey.get(Long.valueOf(id));
                        Long latestStatusAt = trackerStatus != null ? Long.valueOf(trackerStatus.updatedAt) : null;
                        TrackerFix expectedReading = (TrackerFix) cachedLocationsCacheKey.get(Long.valueOf(id));
                        Long cachedAt = expectedReading != null ? Long.valueOf(expectedReading.timestamp) : null;
                        // The latest known time is the larger of the status update time and the
                        // cached fix time, or 0 when neither exists.
                        Long newestKnown = (Long) ListUtils.maxOrNull(ArrayUtils.listOfNonNull(new Long[]{latestStatusAt, cachedAt}));
                        long latestKnownAt = newestKnown != null ? newestKnown.longValue() : 0L;
                        // Staleness needs a positive active count, and both last seen and the
                        // latest known time must fall before the cutoff. Example: cutoff 1000,
                        // last seen 900 and a status at 950 with no cache give stale. The same
                        // data with active count 0 gives not stale.
                        boolean stale = activeCount > 0 && tracker.lastSeen < cutoff && latestKnownAt < cutoff;
                        TrackerStatus currentStatus = (TrackerStatus) connectedDeviceCacheKey.get(Long.valueOf(id));
                        // Status and signal times of zero or less are dropped before taking the
                        // maximum. The location time is not filtered, and the result is null only
                        // when all three are absent.
                        Long positiveStatusAt;
                        if (currentStatus != null) {
                            positiveStatusAt = Long.valueOf(currentStatus.updatedAt);
                            if (positiveStatusAt.longValue() <= 0L) {
                                positiveStatusAt = null;
                            }
                        } else {
                            positiveStatusAt = null;
                        }
                        Long positiveSignalAt;
                        if (latestSignal != null) {
                            positiveSignalAt = Long.valueOf(((Number) latestSignal.getSecond()).longValue());
                            if (positiveSignalAt.longValue() <= 0L) {
                                positiveSignalAt = null;
                            }
                        } else {
                            positiveSignalAt = null;
                        }
                        Long locationAt = latestCachedLocation != null ? Long.valueOf(latestCachedLocation.timestamp) : null;
                        Long lastActivityAt = (Long) ListUtils.maxOrNull(ArrayUtils.listOfNonNull(new Long[]{positiveStatusAt, positiveSignalAt, locationAt}));
                        long trackerId = tracker.id;
                        String label = tracker.label;
                        String detail = tracker.detail;
                        // Position, position time and signal level come from the newest reading
                        // and signal chosen above, and are null when none exists.
                        Double latitude = latestCachedLocation != null ? Double.valueOf(latestCachedLocation.latitude) : null;
                        Double longitude = latestCachedLocation != null ? Double.valueOf(latestCachedLocation.longitude) : null;
                        Long locatedAt = latestCachedLocation != null ? Long.valueOf(latestCachedLocation.timestamp) : null;
                        Integer signalLevel = latestSignal != null ? (Integer) latestSignal.getFirst() : null;
                        summaries.add(new KeyData(trackerId, label, detail, latitude, longitude, locatedAt, signalLevel, stale, lastActivityAt));
                    }
                    // Summaries are returned in the order defined by SortOrder kind 18, not in the
                    // tracker map's iteration order.
                    return ListUtils.sortedWith(summaries, new SortOrder((byte) 18));
                }
        }
    }
}

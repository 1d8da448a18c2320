/*
 * Builds a list of EventGroup, one for each message pair whose message id is not excluded, each
 * with its sender and its grouped reactions. invoke copies the five arguments into a fresh
 * instance and runs invokeSuspend at once; that method never suspends. Reaction events are cut
 * down to each author's latest reaction per target message, grouped by target and then by reaction
 * text, and author ids become display names through the two name maps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventTimelineUseCase extends SuspendLambda implements SuspendFunction5 {
  public List pairs;
  public List rawEvents;
  public Map names;
  public Map fallbackNames;
  public Set excludedIds;

  public EventTimelineUseCase(Continuation transform) {
    super(6, transform);
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable obj6) {
    EventTimelineUseCase transform = new EventTimelineUseCase((Continuation) obj6);
    transform.pairs = (List) obj;
    transform.rawEvents = (List) obj2;
    transform.names = (Map) obj3;
    transform.fallbackNames = (Map) obj4;
    transform.excludedIds = (Set) obj5;
    return transform.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Iterable pairList = pairs;
    Iterable events = rawEvents;
    Map nameMap = names;
    Map fallbackMap = fallbackNames;
    Set excluded = excludedIds;
    ResultCheck.throwOnFailure(result);
    List chatEvents = RecipientUtils.entries;
    ArrayList reactionEvents = new ArrayList();
    // Only events whose body parses as a reaction go on; every other event is ignored from here
    // on.
    for (Object event : events) {
      if (RecipientUtils.parseReaction(((MessageEntity) event).body) != null) {
        reactionEvents.add(event);
      }
    }
    int capacity = CollectionsKt.collectionSizeOrDefault(reactionEvents, 10);
    ArrayList rawList = new ArrayList(capacity);
    int count = reactionEvents.size();
    int index = 0;
    while (true) {
      String author = "self";
      if (index >= count) {
        break;
      }
      Object item = reactionEvents.get(index);
      index++;
      MessageEntity messageEntity = (MessageEntity) item;
      // Outgoing events are credited to the placeholder author "self", which later becomes "You"
      // and sets iMine.
      if (!ComposeUtils.areEqual(messageEntity.direction, "out")) {
        author = messageEntity.sender;
      }
      Long serverTime = messageEntity.serverTimestamp;
      // The server timestamp wins when present, otherwise the local timestamp is used.
      long epochMillis = serverTime != null ? serverTime.longValue() : messageEntity.timestamp;
      String messageId = messageEntity.body;
      rawList.add(new RawEvent(epochMillis, author, messageId));
    }
    // Linear scan: keep the latest reaction per (target message, author).
    HashMap latest = new HashMap();
    int rawCount = rawList.size();
    int rawIndex = 0;
    while (rawIndex < rawCount) {
      Object item = rawList.get(rawIndex);
      rawIndex++;
      RawEvent rawEvent = (RawEvent) item;
      String body = rawEvent.body;
      long time = rawEvent.timestamp;
      Pair parsed = RecipientUtils.parseReaction(body);
      if (parsed != null) {
        String target = (String) parsed.getFirst();
        String reaction = (String) parsed.getSecond();
        String author = rawEvent.author;
        Pair key = new Pair(target, author);
        Pair existing = (Pair) latest.get(key);
        // Because of >=, when two events have equal timestamps the one later in the list replaces
        // the earlier one.
        if (existing == null || time >= ((Number) existing.getFirst()).longValue()) {
          latest.put(key, new Pair(Long.valueOf(time), reaction));
        }
      }
    }
    Set<Map.Entry> entries = latest.entrySet();
    entries.getClass();
    Iterable<Map.Entry> entryIterable = entries;
    // An empty reaction is dropped only after it has already replaced the older entries, so an
    // author whose latest reaction is empty shows no reaction on that message at all.
    ArrayList nonEmpty = new ArrayList();
    for (Object entry : entryIterable) {
      if (((CharSequence) ((Pair) ((Map.Entry) entry).getValue()).getSecond()).length() > 0) {
        nonEmpty.add(entry);
      }
    }
    // The LinkedHashMaps below keep insertion order, so the order of reactions within each target
    // follows this sort.
    Iterable sorted = FirstKt.sortedWith(nonEmpty, new SortKeyComparator((byte) 9));
    LinkedHashMap byTarget = new LinkedHashMap();
    for (Object entry : sorted) {
      String target = (String) ((Pair) ((Map.Entry) entry).getKey()).getFirst();
      Object group = byTarget.get(target);
      if (group == null) {
        group = new ArrayList();
        byTarget.put(target, group);
      }
      ((List) group).add(entry);
    }
    int mapSize = MapCapacity.mapCapacity(byTarget.size());
    LinkedHashMap reactionsByTarget = new LinkedHashMap(mapSize);
    for (Map.Entry entry : (Set<Map.Entry>) byTarget.entrySet()) {
      Object key = entry.getKey();
      Iterable<Map.Entry> groupEntries = (List) entry.getValue();
      // For one target message: reaction text mapped to the ids of its authors, kept in sorted
      // order.
      LinkedHashMap authorsByReaction = new LinkedHashMap();
      for (Map.Entry groupEntry : groupEntries) {
        Object value = ((Pair) groupEntry.getValue()).getSecond();
        Object authors = authorsByReaction.get(value);
        if (authors == null) {
          authors = new ArrayList();
          authorsByReaction.put(value, authors);
        }
        ((Collection) authors).add(((Pair) groupEntry.getKey()).getSecond());
      }
      reactionsByTarget.put(key, authorsByReaction);
    }
    ArrayList visible = new ArrayList();
    for (Object pairItem : pairList) {
      if (!excluded.contains(((MessageEntity) ((Pair) pairItem).getFirst()).id)) {
        visible.add(pairItem);
      }
    }
    int visibleCapacity = CollectionsKt.collectionSizeOrDefault(visible, 10);
    ArrayList groups = new ArrayList(visibleCapacity);
    int visibleCount = visible.size();
    int visibleIndex = 0;
    while (visibleIndex < visibleCount) {
      Object item = visible.get(visibleIndex);
      visibleIndex++;
      Pair pair = (Pair) item;
      MessageEntity message = (MessageEntity) pair.getFirst();
      String label = (String) pair.getSecond();
      message.getClass();
      String recipient = message.recipient;
      String senderAddress = message.sender;
      // A sender starting with "trk:" wins, then a recipient starting with it; failing both, a
      // null recipient gives null, otherwise incoming messages use the sender and outgoing ones
      // the recipient. Example: incoming, sender "a", recipient "b" gives "a".
      String sender = !StringPrefix.startsWith(senderAddress, "trk:", false) ? (recipient == null || !StringPrefix.startsWith(recipient, "trk:", false)) ? recipient == null ? null : !ComposeUtils.areEqual(message.direction, "out") ? senderAddress : recipient : recipient : senderAddress;
      // A message with no reactions gets the empty map, so its reaction list is empty, not null.
      Map myReactions = (Map) reactionsByTarget.get(message.id);
      if (myReactions == null) {
        myReactions = EmptyMap.INSTANCE;
      }
      int reactionCount = myReactions.size();
      ArrayList reactionList = new ArrayList(reactionCount);
      for (Map.Entry reactionEntry : (Set<Map.Entry>) myReactions.entrySet()) {
        String reaction = (String) reactionEntry.getKey();
        List<String> list = (List) reactionEntry.getValue();
        int authorCapacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList participants = new ArrayList(authorCapacity);
        for (String authorId : list) {
          // Lookup order is names, then fallbackNames, then the text "Former member"; "self"
          // always becomes "You".
          String participant = ComposeUtils.areEqual(authorId, "self") ? "You" : (String) nameMap.get(authorId);
          if (participant == null) {
            String fallback = (String) fallbackMap.get(authorId);
            participant = fallback == null ? "Former member" : fallback;
          }
          participants.add(participant);
        }
        boolean iMine = list.contains("self");
        reactionList.add(new Reaction(reaction, participants, iMine));
      }
      groups.add(new EventGroup(message, label, sender, reactionList));
    }
    return groups;
  }
}

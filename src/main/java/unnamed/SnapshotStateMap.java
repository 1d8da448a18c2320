/*
 * Implements Map over immutable FrozenMap values held in snapshot state records. Reads take the
 * record visible to the current snapshot. Writes copy the latest map, apply the change, then
 * install it with an optimistic check on the record's modification counter, retrying on conflict.
 * The entries, keys and values views are StateMapView objects over this map, told apart by their
 * kind byte.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements SnapshotObject, Map, MutableMapMarker {
   public StateMapRecord state;
   public final StateMapView entries;
   public final StateMapView keys;
   public final StateMapView valuesView;
   
   /**
    * The first record carries the current snapshot's id. Outside the root snapshot, a second empty
    * record with id 1 is chained after it.
    */
   public SnapshotStateMap() {
      FrozenMap empty = FrozenMap.EMPTY;
      StateSnapshot snapshot = Snapshots.current();
      StateMapRecord record = new StateMapRecord(snapshot.id(), empty);
      if (!(snapshot instanceof RootSnapshot)) {
         record.next = new StateMapRecord(1L, empty);
      }

      this.state = record;
      this.entries = new StateMapView(this, (byte) 0);
      this.keys = new StateMapView(this, (byte) 1);
      this.valuesView = new StateMapView(this, (byte) 2);
   }
   public final StateMapRecord currentState() {
      return (StateMapRecord) Snapshots.readable(this.state, this);
   }
   /**
    * Installs the new map only if no writer has changed the record since the caller read it, and
    * then increments the counter. For example, two writers that both read counter 3: the first
    * sets it to 4, and the second sees 4, returns false and must retry.
    */
   public static boolean compareAndSet(StateMapRecord record, int expectedModification, FrozenMap map) {
      boolean updated;
      synchronized(MapLocks.LOCK) {
         int modification = record.modification;
         if (modification == expectedModification) {
            record.map = map;
            updated = true;
            record.modification = modification + 1;
         } else {
            updated = false;
         }
      }

      return updated;
   }
   @Override
   public final SnapshotRecord getFirstStateRecord() {
      return this.state;
   }
   @Override
   public final void prependStateRecord(SnapshotRecord record) {
      this.state = (StateMapRecord) record;
   }
   /**
    * Compares by reference against the shared EMPTY map, so a map that is already that instance
    * causes no write and no notification. Unlike put, the write here bumps the counter directly,
    * without the compare step.
    */
   @Override
   public final void clear() {
      FrozenMap map = ((StateMapRecord) Snapshots.latest(this.state)).map;
      FrozenMap empty = FrozenMap.EMPTY;
      if (empty != map) {
         StateMapRecord state = this.state;
         StateSnapshot snapshot;
         synchronized(Snapshots.LOCK) {
            snapshot = Snapshots.current();
            StateMapRecord writable = (StateMapRecord) Snapshots.writable(state, this, snapshot);
            synchronized(MapLocks.LOCK) {
               writable.map = empty;
               ++writable.modification;
            }
         }

         // Notifies only after both locks have been released.
         Snapshots.notifyWrite(snapshot, this);
      }
   }
   @Override
   public final boolean containsKey(Object key) {
      return this.currentState().map.containsKey(key);
   }
   @Override
   public final boolean containsValue(Object value) {
      return this.currentState().map.containsValue(value);
   }
   @Override
   public final Set entrySet() {
      return this.entries;
   }
   @Override
   public final Object get(Object key) {
      return this.currentState().map.get(key);
   }
   @Override
   public final boolean isEmpty() {
      return this.currentState().map.isEmpty();
   }
   @Override
   public final Set keySet() {
      return this.keys;
   }
   /**
    * The latest map and its counter are read together under MapLocks.LOCK, and the copy is built
    * outside it. An equal result returns early without writing or notifying. notifyWrite runs
    * after each write attempt, including one that lost the race and loops to rebuild from the
    * newer map.
    */
   @Override
   public final Object put(Object key, Object value) {
      Object previous;
      boolean updated;
      do {
         FrozenMap map;
         int modification;
         synchronized(MapLocks.LOCK) {
            StateMapRecord record = (StateMapRecord) Snapshots.latest(this.state);
            map = record.map;
            modification = record.modification;
         }

         FrozenMapBuilder builder = map.builder();
         previous = builder.put(key, value);
         FrozenMap newMap = builder.build();
         if (ComposeUtils.areEqual(newMap, map)) {
            return previous;
         }

         StateMapRecord state = this.state;
         StateSnapshot snapshot;
         synchronized(Snapshots.LOCK) {
            snapshot = Snapshots.current();
            updated = compareAndSet((StateMapRecord) Snapshots.writable(state, this, snapshot), modification, newMap);
         }

         Snapshots.notifyWrite(snapshot, this);
      } while(!updated);

      return previous;
   }
   /**
    * Follows put's read, copy, compare and retry cycle, with all entries of other applied in one
    * copy.
    */
   @Override
   public final void putAll(Map other) {
      boolean updated;
      do {
         FrozenMap map;
         int modification;
         synchronized(MapLocks.LOCK) {
            StateMapRecord record = (StateMapRecord) Snapshots.latest(this.state);
            map = record.map;
            modification = record.modification;
         }

         FrozenMapBuilder builder = map.builder();
         builder.putAll(other);
         FrozenMap newMap = builder.build();
         if (ComposeUtils.areEqual(newMap, map)) {
            return;
         }

         StateMapRecord state = this.state;
         StateSnapshot snapshot;
         synchronized(Snapshots.LOCK) {
            snapshot = Snapshots.current();
            updated = compareAndSet((StateMapRecord) Snapshots.writable(state, this, snapshot), modification, newMap);
         }

         Snapshots.notifyWrite(snapshot, this);
      } while(!updated);

   }
   /**
    * Same cycle as put; removing an absent key leaves an equal map and returns without notifying.
    */
   @Override
   public final Object remove(Object key) {
      Object removed;
      boolean updated;
      do {
         FrozenMap map;
         int modification;
         synchronized(MapLocks.LOCK) {
            StateMapRecord record = (StateMapRecord) Snapshots.latest(this.state);
            map = record.map;
            modification = record.modification;
         }

         FrozenMapBuilder builder = map.builder();
         removed = builder.remove(key);
         FrozenMap newMap = builder.build();
         if (ComposeUtils.areEqual(newMap, map)) {
            return removed;
         }

         StateMapRecord state = this.state;
         StateSnapshot snapshot;
         synchronized(Snapshots.LOCK) {
            snapshot = Snapshots.current();
            updated = compareAndSet((StateMapRecord) Snapshots.writable(state, this, snapshot), modification, newMap);
         }

         Snapshots.notifyWrite(snapshot, this);
      } while(!updated);

      return removed;
   }
   @Override
   public final int size() {
      FrozenMap map = this.currentState().map;
      return map.size;
   }
   @Override
   public final String toString() {
      // Reads the latest record rather than the snapshot-visible one, so inside a snapshot it can
      // show values that get does not.
      return "SnapshotStateMap(value=" + ((StateMapRecord) Snapshots.latest(this.state)).map + ")@" + this.hashCode();
   }
   @Override
   public final Collection values() {
      return this.valuesView;
   }
}

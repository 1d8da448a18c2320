/*
 * Packs many unrelated zero-argument actions into one Function0 class. Each instance stores a kind
 * byte and a payload. invoke switches on the kind, casts the payload to the type that branch
 * needs, and returns either a computed value or Unit.INSTANCE. The actions include Compose node
 * invalidation, traced dispatch, opening a region's elevation tile archive and saving state into a
 * Bundle. Others drain queued batch entries under a lock, or mark invalidations before calling
 * ComposeSetup.U or W. Instances keep no shared state of their own; locks and reentry guards live
 * in the payload objects, as in kind 25.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocalManager;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlinx.serialization.SealedClassSerializer;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/// Zero-argument actions; [#kind] selects the one that runs against [#payload].
public final class TaskRunner
    implements Function0 {

   /**
    * Branch selector: 0 to 28 pick their own case, and any other value runs the default, which
    * expects a Node.
    */
   public final byte kind;
   /**
    * Its type depends on kind; a mismatch throws ClassCastException at the cast.
    */
   public final Object payload;

   public TaskRunner(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * The manager is not stored; this form always runs kind 12 against the region.
    */
   public TaskRunner(OfflineMapManager manager, RegionInfo regionInfo) {
      this.kind = 12;
      this.payload = regionInfo;
   }

   @Override public final Object invoke() {
      return switch (kind) {
         case 0 -> {
            // The modifier-local update pass that the owner runs at the end of applying changes.
            ((ModifierLocalManager) payload).triggerUpdates();
            yield Unit.INSTANCE;
         }
         case 1 -> ((ValueHolder) payload).value;
         case 2 -> ((Producer) payload).Q0();
         case 3 -> new Wrapper(payload) { }; // Wrapper is abstract and has no other subclass
         case 4 -> ((Loader) payload).f.b(((Loader) payload).g);
         // Reads the root directory at rootDirOffset. The length is narrowed to int, so a value
         // above Integer.MAX_VALUE keeps only its low 32 bits.
         case 5 -> ((PmTilesReader) payload).b(
               ((PmTilesReader) payload).g.rootDirOffset,
               (int) ((PmTilesReader) payload).g.rootDirLength);
         case 6 -> TileUtils.m((TileUtils) payload);
         case 7 -> {
            ((Context) payload).startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
            yield Unit.INSTANCE;
         }
         case 8 -> {
            IoUtils.b((Resource) payload);
            yield Unit.INSTANCE;
         }
         case 9 -> {
            // Passes the holder's f field, cast to Closeable, to IoUtils.b.
            IoUtils.b((Closeable) ((ResourceHolder) payload).f);
            yield Unit.INSTANCE;
         }
         case 10 -> {
            ((WebSocket) payload).h.runAll();
            yield Unit.INSTANCE;
         }
         case 11 -> {
            PositionedNode thiz = (PositionedNode) payload;
            // Clears i before dispatching. The try/finally keeps the OnPositionedDispatch trace
            // section balanced even if thiz.a() throws, since beginSection and endSection must
            // pair on the same thread.
            thiz.i = null;
            Trace.beginSection("OnPositionedDispatch");
            try {
               thiz.a();
            } finally {
               Trace.endSection();
            }
            yield Unit.INSTANCE;
         }
         case 12 -> {
            RegionInfo thiz = (RegionInfo) payload;
            // The archive is always looked up as elevation.pmtiles inside the region's dir.
            File file = new File(thiz.dir, "elevation.pmtiles");
            Object archive;
            try {
               archive = new PmTilesArchive(new RandomAccessReader(file));
            } catch (Throwable e) {
               archive = new Failure(e);
            }
            Throwable error = ResultUtils.a(archive);
            // A failed open is logged as a warning with the file path and the cause.
            if (error != null) {
               Log.w("RegionRepository", "Cannot open " + file, error);
            }
            // Callers get null when the archive could not be opened.
            yield archive instanceof Failure ? null : (PmTilesArchive) archive;
         }
         case 13 -> {
            ProgressState thiz = (ProgressState) payload;
            // Progress ratio: c = 3, d = 4 gives 0.75. Math.max keeps a d of 0 from dividing by
            // zero, so c = 5, d = 0 gives 5.0.
            yield (float) thiz.c / Math.max(1, thiz.d);
         }
         case 14 -> {
            ConvertRequest thiz = (ConvertRequest) payload;
            ValueConverter converter = thiz.f;
            Object value = thiz.i;
            Object result = null;
            // Converts only an initialized value; otherwise Logger2.r is called with the message
            // and, if it returns, the result stays null.
            if (value != null) {
               result = converter.convert(thiz, value);
            } else {
               Logger2.r("Value should be initialized");
            }
            yield result;
         }
         case 15 -> {
            SavedStateProvider registry = ((SavedStateHolder) payload).h;
            // Writes the provider's state into a fresh Bundle built from no pairs. It yields null
            // when there is no provider or the provider wrote nothing, never an empty Bundle.
            Bundle result = null;
            if (registry != null) {
               Bundle bundle = BundleUtils.b(Arrays.copyOf(new Pair[0], 0));
               registry.v(bundle);
               if (!bundle.isEmpty()) {
                  result = bundle;
               }
            }
            yield result;
         }
         case 16 -> StoreUtils.d((ViewModelStoreOwner) payload);
         case 17 -> {
            LifecycleBridge thiz = (LifecycleBridge) payload;
            // Hands a kind-0 LifecycleAction bound to this bridge to thiz.g().a.
            thiz.g().a(new LifecycleAction(thiz, (byte) 0));
            yield Unit.INSTANCE;
         }
         case 18 -> {
            ElevationSession thiz = (ElevationSession) payload;
            // Stores the looked-up Bounds in G and an Extent of its four values in H; both become
            // null when the lookup yields null.
            Bounds future = (Bounds) ReflectUtils.b(thiz, Scopes.a);
            thiz.G = future;
            Extent ex = future != null ? new Extent(future.a, future.b, future.c, future.d) : null;
            thiz.H = ex;
            yield Unit.INSTANCE;
         }
         case 19 -> {
            SealedClassSerializer thiz = (SealedClassSerializer) payload;
            // the sealed Frame serializer's descriptor, built by the real serializer
            yield thiz.getDescriptor();
         }
         case 20 -> payload; // identity function
         case 21 -> {
            TombstoneRequest thiz = (TombstoneRequest) payload;
            yield Tombstone.e(thiz, thiz.k);
         }
         case 22 -> {
            TrackerState thiz = (TrackerState) payload;
            State<PackedPosition> vehicle = thiz.h;
            Object result = null;
            // A value is fetched from the provider only when the vehicle's packed value differs
            // from that constant and PackedPosition.c returns false for it; otherwise the result
            // is null.
            if (vehicle.getValue().a != 9205357640488583168L && !PackedPosition.c(vehicle.getValue().a)) {
               Provider whisper = thiz.f;
               long packed = vehicle.getValue().a;
               result = whisper.get();
            }
            yield result;
         }
         case 23 -> ((State) payload).getValue();
         case 24 -> {
            ContentState thiz = (ContentState) payload;
            // Runs only when ComposeUtils.a(null, value) is false.
            if (!ComposeUtils.a(null, thiz.value)) {
               ArrayList<ContentItem> items = thiz.items;
               for (int i = 0, size = items.size(); i < size; i++) {
                  // getClass() throws NullPointerException on a null item, before any item is
                  // removed.
                  items.get(i).getClass();
               }
               if (items.size() > 0) {
                  // Removing from the end empties the list without shifting the remaining
                  // elements.
                  for (int i = items.size() - 1; i >= 0; i--) {
                     items.remove(i);
                  }
               }
               RecomposeScopeImpl info = thiz.info;
               if (info != null) {
                  // the scope's owner invalidates it; the owner field is private to the runtime
                  info.invalidate();
               }
            }
            yield Unit.INSTANCE;
         }
         case 25 -> {
            BatchWriter thiz = (BatchWriter) payload;
            // Drain loop. Each pass holds thiz.g and sets c as a reentry guard, so a nested call
            // skips the drain; c is reset in finally even if a callback throws. Passes repeat
            // while thiz.b(), checked outside the lock, returns true.
            while (true) {
               synchronized (thiz.g) {
                  if (!thiz.c) {
                     thiz.c = true;
                     try {
                        BatchQueue queue = thiz.queue;
                        Object[] entries = queue.f;
                        // The bound is read once per pass, so entries at or past this index are
                        // not visited until a later pass.
                        int count = queue.h;
                        for (int e = 0; e < count; e++) {
                           Object value = entries[e];
                           MutableScatterSet slots = ((BatchEntry) value).g;
                           Function1 function = ((BatchEntry) value).a;
                           Object[] k = slots.elements;
                           long[] c = slots.metadata;
                           int n = c.length - 2;
                           if (n >= 0) {
                              for (int i = 0; ; i++) {
                                 long slot = c[i];
                                 long specialAllowed = ~slot << 7;
                                 // Skips a group of eight metadata bytes when every byte has its
                                 // high bit set and low bit clear; within a group, a byte below
                                 // 128 marks an occupied slot.
                                 if ((specialAllowed & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Scans 8 bytes per group and 7 in the last: with n = 2, i = 0
                                    // and 1 give m = 8, and i = 2 gives m = 7, after which the
                                    // loop ends.
                                    int m = 8 - (~(i - n) >>> 31);
                                    for (int j = 0; j < m; j++) {
                                       long b = slot & 0xFFL;
                                       if (b < 128L) {
                                          // Slot index is the group times eight plus the byte: i =
                                          // 2, j = 5 reads element 21.
                                          function.invoke(k[(i << 3) + j]);
                                       }
                                       slot >>= 8;
                                    }
                                    if (m != 8) break;
                                 }
                                 if (i == n) break;
                              }
                           }
                           // Cleared only after the callback has seen every element, so each
                           // element is passed once per drain.
                           slots.clear();
                        }
                     }
                     finally {
                        thiz.c = false;
                     }
                  }
               }
               if (!thiz.b()) break;
            }
            yield Unit.INSTANCE;
         }
         case 26 -> {
            Snapshot scope = ((SnapshotHolder) payload).a();
            RecomposeNode setup = scope.f;
            SlotTable slotTable = (SlotTable) setup.o();
            // Compares the scope's recorded s with h of the slot table's queue; only a mismatch
            // marks invalidations and calls into ComposeSetup.
            int stateVersion = ((BatchQueue) slotTable.g).h;
            if (scope.s != stateVersion) {
               // Mark every invalidation of the scope before requesting a new pass.
               {
                  MutableScatterMap invs = scope.k;
                  Object[] c = invs.values;
                  long[] k = invs.metadata;
                  int n = k.length - 2;
                  if (n >= 0) {
                     for (int i = 0; ; i++) {
                        long slot = k[i];
                        long specialAllowed = ~slot << 7;
                        if ((specialAllowed & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                           int m = 8 - (~(i - n) >>> 31);
                           for (int j = 0; j < m; j++) {
                              long b = slot & 0xFFL;
                              if (b < 128L) {
                                 Invalidation value = (Invalidation) c[(i << 3) + j];
                                 // Sets d on every Invalidation stored as a value of scope.k.
                                 value.d = true;
                              }
                              slot >>= 8;
                           }
                           if (m != 8) break;
                        }
                        if (i == n) break;
                     }
                  }
               }

               // With m set, ComposeSetup.U runs unless L.e is already true; without m,
               // ComposeSetup.W runs when q() returns false. Both calls get false and 7.
               if (setup.m != null) {
                  if (!setup.L.e) {
                     ComposeSetup.U(setup, false, 7);
                  }
               }
               else {
                  boolean structure = setup.q();
                  if (!structure) {
                     ComposeSetup.W(setup, false, 7);
                  }
               }
            }
            yield Unit.INSTANCE;
         }
         case 27 -> {
            TextAnnotatedStringNode thiz = (TextAnnotatedStringNode) payload;
            // Drops the substitution, then invalidates semantics, measurement and draw so all
            // three passes pick up the change; the branch yields true.
            thiz.clearSubstitution$foundation();
            SemanticsModifierNodeKt.invalidateSemantics(thiz);
            LayoutModifierNodeKt.invalidateMeasurement(thiz);
            DrawModifierNodeKt.invalidateDraw(thiz);
            yield true;
         }
         case 28 -> {
            RemoteAction thiz = (RemoteAction) payload;
            // Passes the action's PendingIntent to ActionUtils.d.
            ActionUtils.d(thiz.getActionIntent());
            yield Unit.INSTANCE;
         }
         default -> {
            Node thiz = (Node) payload;
            // Detached nodes yield EmptyHolder.b instead of looking up an interop view.
            yield thiz.isAttached() ? LayoutUtils.findInteropView(thiz) : EmptyHolder.b;
         }
      };
   }
}

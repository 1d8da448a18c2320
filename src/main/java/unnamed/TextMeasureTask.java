/*
 * Runs one background text-measurement pass inside a nested mutable Compose snapshot, within a
 * "BackgroundTextMeasurement" trace section. Its state writes are applied together on success and
 * dropped on failure. Every exit path ends the trace section once.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;

import android.os.Trace;

import java.util.List;

public final class TextMeasureTask implements Runnable {
   public final TextLayoutState layoutState;
   public final TextStyle textStyle;
   public final List measureItems;
   public final Route measureCache;
   public final Density density;
   public final FontCache fontCache;
   /**
    * Passed unchanged into RequestBuilder; run itself never checks it.
    */
   public final boolean cancelled;

   public TextMeasureTask(
      TextLayoutState layoutState,
      TextStyle textStyle,
      List measureItems,
      Route measureCache,
      Density density,
      FontCache fontCache,
      boolean cancelled
   ) {
      super();
      this.layoutState = layoutState;
      this.textStyle = textStyle;
      this.measureItems = measureItems;
      this.measureCache = measureCache;
      this.density = density;
      this.fontCache = fontCache;
      this.cancelled = cancelled;
   }

   @Override
   public void run() {
      TextLayoutState layoutState = this.layoutState;
      TextStyle textStyle = this.textStyle;
      Route measureCache = this.measureCache;
      Density density = this.density;
      FontCache fontCache = this.fontCache;
      boolean cancelled = this.cancelled;
      Trace.beginSection("BackgroundTextMeasurement");

      MutableSnapshot snapshot;
      try {
         Snapshot current = Snapshots.currentSnapshot();
         MutableSnapshot mutableCurrent;
         if (current instanceof MutableSnapshot) {
            mutableCurrent = (MutableSnapshot)current;
         } else {
            mutableCurrent = null;
         }

         // Fails with IllegalStateException when the current snapshot is not mutable or gives no
         // nested snapshot.
         if (mutableCurrent == null || (snapshot = mutableCurrent.takeNestedMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }
      } catch (Throwable e) {
         // Closes the trace section opened above before the error propagates.
         Trace.endSection();
         throw e;
      }

      try {
         // Writes made while measuring go into the nested snapshot until it is restored.
         Snapshot previous = snapshot.makeCurrent();
         try {
            TextLayoutState layout = TextLayoutFactory.create(layoutState, textStyle);
            List items = this.measureItems;
            // A null item list is measured as an empty one.
            List measured = items == null ? Collections2.EMPTY : items;
            RequestBuilder builder = new RequestBuilder(measureCache, density, fontCache, layout, measured, cancelled);
            // prepare runs before execute on the same builder.
            builder.prepare();
            builder.execute();
         } finally {
            // Restores the previous snapshot even when measuring throws.
            snapshot.restoreCurrent(previous);
         }
      } catch (Throwable e) {
         // the nested snapshot is discarded when measuring fails
         try {
            snapshot.dispose();
         } finally {
            Trace.endSection();
         }
         throw e;
      }

      try {
         try {
            // Publishes the nested writes; check throws when applying fails, and dispose still
            // runs.
            snapshot.apply().check();
         } finally {
            snapshot.dispose();
         }
      } finally {
         Trace.endSection();
      }
   }
}

/*
 * Gathers many small, unrelated callbacks in one final class. Both arrange overloads place items
 * through LayoutUtils.arrangeSpaceBetween, now reads the monotonic clock, several callbacks only
 * write log lines, and two factory methods build a cleaner object or a sorted concurrent map. No
 * method except toString reads the type byte, so every constant below behaves the same apart from
 * its string form.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ArrangementType implements Key, Arrangement.HorizontalOrVertical, Clock, ExceptionCallback, ItemSizer, DiagnosticCallback, InstallResultCallback, CleanerFactory, ConcurrentMapFactory {
    /**
     * Each constant differs only in its tag byte. The arrange methods never read that byte, so
     * Start and SpaceBetween lay items out identically.
     */
    public static final ArrangementType Start = new ArrangementType((byte) 1);
    public static final ArrangementType Center = new ArrangementType((byte) 2);
    public static final ArrangementType End = new ArrangementType((byte) 3);
    public static final ArrangementType Top = new ArrangementType((byte) 5);
    public static final ArrangementType Bottom = new ArrangementType((byte) 6);
    public static final ArrangementType SpaceAround = new ArrangementType((byte) 7);
    public static final ArrangementType SpaceEvenly = new ArrangementType((byte) 8);
    public static final ArrangementType SpaceBetween = new ArrangementType((byte) 9);
    public static ArrangementType lastInstance;
    /**
     * Read only by toString. The byte constructor stores the given value, and the source-taking
     * constructor always stores 16.
     */
    public final byte type;

    @Override // unnamed.HorizontalArrangement
    public final void arrange(Density arrangeScope, int i, int[] iArr, int[] iArr2) {
        // Single-direction overload: always passes false, the same value the other overload uses
        // for left-to-right.
        LayoutUtils.arrangeSpaceBetween(i, iArr, iArr2, false);
    }

    // Not Arrangement's spacing (getSpacing-D9Ej5fM, 0 dp by default): a plain 0.
    public final float getSpacing() {
        return 0.0f;
    }

    @Override // unnamed.Arrangement
    public final void arrange(Density arrangeScope, int i, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Only Ltr passes false. Any other direction passes true, so the helper handles
        // right-to-left order.
        if (layoutDirection == LayoutDirection.Ltr) {
            LayoutUtils.arrangeSpaceBetween(i, sizes, outPositions, false);
        } else {
            LayoutUtils.arrangeSpaceBetween(i, sizes, outPositions, true);
        }
    }

    @Override // unnamed.Clock
    public final long now() {
        // Counts milliseconds since boot, including deep sleep, and does not jump when the wall
        // clock is changed, so the difference between two readings is a reliable duration.
        return SystemClock.elapsedRealtime();
    }

    @Override // unnamed.ExceptionCallback
    public final void onException(Exception exc) {
        // Only logs at error level with the exception attached and does not rethrow, so the caller
        // carries on.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }

    @Override // unnamed.ItemSizer
    public final long getItemSize(ItemSpec itemSpec, int i) {
        // The index must be valid for the spec's size table.
        return itemSpec.sizes.sizeAt(i);
    }

    @Override // unnamed.DiagnosticCallback
    public final void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override // unnamed.InstallResultCallback
    public final void onProfileCompressed() {
        // Shares the single debug log line written by onDiagnosticCompressed.
        onDiagnosticCompressed();
    }

    @Override // unnamed.ResultCallback
    public final void onResult(int i, Object obj) {
        // Starts empty, so a code with no name here, such as 0 or 9, still logs, with an empty
        // message. For example, onResult(2, x) fails i == 1, then reaches the outer else and logs
        // RESULT_ALREADY_INSTALLED at debug level.
        String str = "";
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i != 2) {
            if (i == 3) {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
            } else if (i == 4) {
                str = "RESULT_NOT_WRITABLE";
            } else if (i == 5) {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            } else if (i == 6) {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            } else if (i == 7) {
                str = "RESULT_IO_EXCEPTION";
            } else if (i == 8) {
                str = "RESULT_PARSE_EXCEPTION";
            } else if (i != 10) {
                if (i == 11) {
                    str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                }
            } else {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            }
        } else {
            str = "RESULT_ALREADY_INSTALLED";
        }
        // Codes 6, 7 and 8 log at error level and cast obj to Throwable, so for these codes obj
        // must be a Throwable or null, or the cast throws ClassCastException. Every other code
        // logs its name at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override // unnamed.CleanerFactory
    public final Object createCleaner(CleanerOptions builder) {
        // The new cleaner's queue and refs set are shared with both the cleanup entry and the
        // background task, so all three work on the same references.
        CleanerState cleaner = new CleanerState();
        ReferenceQueue queue = cleaner.queue;
        Set refs = cleaner.refs;
        // Holding the cleanup entry in refs keeps it strongly reachable, which a phantom reference
        // needs in order to be enqueued.
        refs.add(new PhantomCleanup(cleaner, queue, refs));
        Runnable task = new DispatchTask(queue, refs, (byte) 7);
        Thread thread = new Thread(task, "MlKitCleaner");
        // A daemon thread does not keep the JVM alive. This must be set before start, or setDaemon
        // throws IllegalThreadStateException.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override // unnamed.ConcurrentMapFactory
    public final Object createConcurrentMap() {
        // Keys are kept in natural order, so they must be mutually Comparable, and null keys are
        // rejected.
        return new ConcurrentSkipListMap();
    }

    public ArrangementType(org.maplibre.android.maps.j source) {
        this.type = (byte) 16;
    }

    public ArrangementType(byte type) {
        this.type = type;
    }

    public final String toString() {
        // Tags 10 and 19 get their own strings. Any other tag falls back to Object's
        // class-name@hash form.
        switch (this.type) {
            case 10:
                return "Arrangement#SpaceBetween";
            case 19:
                int hashCode = hashCode();
                RadixUtils.check(16);
                // hashCode is not overridden here, so this is the identity hash in base 16, giving
                // for example CreationExtras.Key@1b6d3586<Bundle>. A negative hash prints with a
                // leading minus sign, unlike Integer.toHexString.
                String hexString = Integer.toString(hashCode, 16);
                return MiscUtils.concatFive("CreationExtras.Key@", hexString, "<", ClassUtils.of(Bundle.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
}

/*
 * One function-reference class stands in for many no-argument actions: the kind byte picks one,
 * and invoke runs it against a receiver whose type depends on that kind. Most kinds work on a
 * MapViewModel's app objects, such as sketch mode, radio settings, the log, map and imagery
 * downloads, and updates. Other kinds prepare a view's content capture session, read focus state,
 * flush pending focus events, request location permissions or shut down a mesh session. invoke
 * casts the receiver without checking, so an invoker built with a kind that does not match its
 * receiver fails with ClassCastException on its first call.
 */
package unnamed;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cyletor.BackcountryApp;
import com.cyletor.MainActivity;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Set;

public final class RadioActionInvoker extends FunctionReference implements Supplier, NoArgFunction {
    /**
     * Selects the action in invoke; for MapViewModel receivers built with the first constructor it
     * also picks the reference's function name.
     */
    public final byte kind;

        public RadioActionInvoker(MapViewModel receiver, byte kind) {
            // Arity is 0 and the signature is the function name plus ()V, describing a no-argument
            // void function on MapViewModel.
            super(0, receiver, MapViewModel.class, functionName(kind), functionName(kind) + "()V", 0);
            this.kind = kind;
        }

        public RadioActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
            super(arity, receiver, owner, name, signature, flags);
            this.kind = kind;
        }

        /**
         * Maps kinds 10 to 18 to names and every other kind to forgetRadio; the name only fills
         * the reference metadata, and invoke dispatches on kind alone.
         */
        private static String functionName(byte index) {
            switch (index) {
                case 10:
                    return "clearRadioLog";
                case 11:
                    return "cancelPicking";
                case 12:
                    return "confirmPicking";
                case 13:
                    return "dismissDownload";
                case 14:
                    return "retryDownload";
                case 15:
                    return "downloadUpdate";
                case 16:
                    return "installUpdate";
                case 17:
                    return "dismissUpdate";
                case 18:
                    return "toggleProfile";
                default:
                    return "forgetRadio";
            }
        }

        @Override
        public final Object invoke() {
            // The try covers every case, so any Throwable an action raises, checked or not, leaves
            // invoke as it is.
            try {
                int index = 0;
                ContentCaptureSessionCompat noSession = null;
                switch (this.kind) {
                    case 0: {
                        View view = (View) this.receiver;
                        // On API 30 and above the view is prepared before its session is read; a
                        // null session yields null instead of a wrapper.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ViewApi30.prepareContentCapture(view);
                        }
                        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                        return contentCaptureSession != null ? ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view) : noSession;
                    }
                    case 1:
                        return ((ValueProvider) this.receiver).get();
                    case 2: {
                        FocusStateImpl inactive = FocusStateImpl.Inactive;
                        FocusInvalidation invalidator = (FocusInvalidation) this.receiver;
                        MutableScatterSet targetNodes = invalidator.targetNodes;
                        MutableScatterSet eventNodes = invalidator.eventNodes;
                        FocusOwner owner = invalidator.owner;
                        FocusTargetNode activeTarget = owner.getActiveFocusTargetNode();
                        // With no active focus target, every pending event node is told it is
                        // Inactive.
                        if (activeTarget == null) {
                            // Walk every occupied slot of the hash set's metadata groups
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            // lastGroup is the index of the final metadata long; earlier groups
                            // scan 8 slots and the final one 7, because ~0 >>> 31 is 1. With three
                            // longs, group 0 covers elements 0..7 and group 1 covers 8..14.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte below 128 marks a slot to notify; slots
                                            // shifts right by 8 so each byte is tested in turn.
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the final group scans fewer than 8 slots, so this
                                        // ends the walk after that group.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (activeTarget.isAttached()) {
                            // The active target is invalidated only if it was queued in
                            // targetNodes.
                            if (targetNodes.contains(activeTarget)) {
                                activeTarget.invalidateFocus$ui();
                            }
                            // This state is read after the invalidation above and is what the
                            // nearest event nodes on the ancestor path receive.
                            FocusStateImpl activeStatus = activeTarget.getFocusState();
                            if (!activeTarget.getNode().isAttached()) {
                                Checks.fail("visitAncestors called on an unattached node");
                            }
                            Modifier.Node node = activeTarget.getNode();
                            LayoutNode layoutNode = Nodes.layoutNodeOf(activeTarget);
                            int focusTargetCount = 0;
                            // Ancestors above the nearest focus target only see the ActiveParent state
                            while (layoutNode != null) {
                                // Layout nodes whose head aggregate kind set has none of the
                                // masked bits are skipped without visiting their modifier nodes.
                                if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x1400) != 0) {
                                    for (; node != null; node = node.getParent$ui()) {
                                        int kindSet = node.getKindSet$ui();
                                        if ((kindSet & 0x1400) != 0) {
                                            if ((kindSet & 0x400) != 0) {
                                                // focusTargetCount only grows while walking up, so
                                                // once one event node gets ActiveParent every
                                                // pending node above it does too.
                                                focusTargetCount++;
                                            }
                                            if (node instanceof FocusEventModifierNode && eventNodes.contains(node)) {
                                                if (focusTargetCount <= 1) {
                                                    ((FocusEventModifierNode) node).onFocusEvent(activeStatus);
                                                } else {
                                                    ((FocusEventModifierNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                                }
                                                // Removing the notified node keeps the final sweep
                                                // from also sending it Inactive.
                                                eventNodes.remove(node);
                                            }
                                        }
                                    }
                                }
                                // Moving up restarts the inner walk at the tail of the parent's
                                // node chain; with no parent the loop ends, and a null chain
                                // leaves node null so that layout node's modifiers are skipped.
                                layoutNode = layoutNode.getParent$ui();
                                if (layoutNode != null) {
                                    NodeChain chain = layoutNode.getNodes$ui();
                                    if (chain != null) {
                                        node = chain.getTail$ui();
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Event nodes not reached on the ancestor path are all told they are
                            // Inactive.
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Owner focus is cleared when no target is active or the root state is
                        // Inactive; this also runs when the active target was detached and no node
                        // was notified.
                        if (owner.getActiveFocusTargetNode() == null || owner.getRootState() == inactive) {
                            owner.clearOwnerFocus();
                        }
                        // Both queues are emptied and scheduled is reset on every path through
                        // this case, including the detached-target one.
                        targetNodes.clear();
                        eventNodes.clear();
                        invalidator.scheduled = false;
                        return Unit.INSTANCE;
                    }
                    case 3:
                        return ((FocusOwner) this.receiver).getRootState();
                    case 4:
                        return ((GroupSession) this.receiver).groupKey();
                    case 5: {
                        MainActivity activity = (MainActivity) this.receiver;
                        int requestCode = MainActivity.STABLE;
                        activity.requestLocationPermissions();
                        return Unit.INSTANCE;
                    }
                    case 6:
                    // Kinds 6, 8 and 18 run the same action.
                    case 8:
                    case 18:
                        ((MapViewModel) this.receiver).toggleSketchMode();
                        return Unit.INSTANCE;
                    case 7:
                        ((MapViewModel) this.receiver).sendCurrentLocation();
                        return Unit.INSTANCE;
                    case 9: {
                        BackcountryApp app = ((MapViewModel) this.receiver).app;
                        // SharedPreferences apply() updates the in-memory values at once and
                        // writes to disk in the background, so loadSavedRadio right after already
                        // sees address and name removed.
                        app.getPrefs().edit().remove("address").remove("name").apply();
                        app.loadSavedRadio();
                        app.applyRadio();
                        return Unit.INSTANCE;
                    }
                    case 10:
                        ((MutableStateFlow) ((MapViewModel) this.receiver).app.log.entries).setValue(EmptyList.INSTANCE);
                        return Unit.INSTANCE;
                    case 11:
                        ((MapViewModel) this.receiver).clearSelection();
                        return Unit.INSTANCE;
                    case 12: {
                        MapViewModel mapViewModel = (MapViewModel) this.receiver;
                        // Both sets are read before clearSelection, so the launched routine gets
                        // the selection as it stood.
                        Set set = (Set) mapViewModel.selectedSketches.getValue();
                        Set routes = (Set) mapViewModel.sketchRoutes.getValue();
                        CoroutineScope scope = ScopeHolder.scopeOf(mapViewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        // The sync runs as a coroutine in the view model's scope on the background
                        // context, so invoke returns without waiting for it.
                        BuildersKt.launch(scope, CoroutineContextHolder.background, new MapSyncRoutine(routes, mapViewModel, set, null, (byte) 6), 2);
                        mapViewModel.clearSelection();
                        return Unit.INSTANCE;
                    }
                    case 13: {
                        MapDownloader downloader = ((MapViewModel) this.receiver).app.getMapDownloader();
                        // The status check and the reset happen under the downloader's lock, so
                        // other code synchronized on it sees both or neither.
                        synchronized (downloader) {
                            MapDownloadState progress = (MapDownloadState) downloader.getStatus().getValue();
                            // Only an absent or finished download is dismissed; a running one
                            // keeps its statuses and message.
                            if (progress == null || !progress.isRunning()) {
                                downloader.statuses.clear();
                                downloader.statusMessage = null;
                                downloader.publishState(null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 14: {
                        MapDownloader mapDownloader = ((MapViewModel) this.receiver).app.getMapDownloader();
                        // Retrying, saving the queue and replacing the worker all happen under the
                        // downloader's lock, as one step for other synchronized downloader code.
                        synchronized (mapDownloader) {
                            Set tiles = mapDownloader.statuses.keySet();
                            // Every tile whose status is anything but DONE is collected into a
                            // list first, then each is passed to retryDownload.
                            ArrayList unfinished = new ArrayList<>();
                            for (Object tile : tiles) {
                                if (mapDownloader.statuses.get((TileId) tile) != DownloadStatus.DONE) {
                                    unfinished.add(tile);
                                }
                            }
                            int size = unfinished.size();
                            while (index < size) {
                                Object tile = unfinished.get(index);
                                index++;
                                mapDownloader.retryDownload((TileId) tile);
                            }
                            mapDownloader.statusMessage = null;
                            mapDownloader.saveQueue();
                            mapDownloader.publishState(null);
                            // The old job is cancelled and its reference cleared before
                            // ensureWorkerRunning is called.
                            Job activeJob = mapDownloader.downloadJob;
                            if (activeJob != null) {
                                activeJob.cancel(null);
                            }
                            mapDownloader.downloadJob = null;
                            mapDownloader.ensureWorkerRunning();
                        }
                        return Unit.INSTANCE;
                    }
                    case 15:
                        ((MapViewModel) this.receiver).downloadPreviewStyle();
                        return Unit.INSTANCE;
                    case 16:
                        ((AppUpdater) ((MapViewModel) this.receiver).app.routeHolder.getValue()).installUpdate();
                        return Unit.INSTANCE;
                    case 17: {
                        AppUpdater updater = (AppUpdater) ((MapViewModel) this.receiver).app.routeHolder.getValue();
                        MutableStateFlow state = updater.state;
                        UpdateState current = (UpdateState) state.getValue();
                        String version;
                        // Only an available or ready update is dismissed: its version is saved
                        // under dismissed and the state drops to NoUpdate; any other state is left
                        // alone.
                        if (current instanceof UpdateAvailable) {
                            version = ((UpdateAvailable) current).version;
                            updater.prefs.edit().putString("dismissed", version).apply();
                            state.setValue(NoUpdate.INSTANCE);
                        } else if (current instanceof UpdateReady) {
                            version = ((UpdateReady) current).version;
                            updater.prefs.edit().putString("dismissed", version).apply();
                            state.setValue(NoUpdate.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                    case 19: {
                        MeshSession session = (MeshSession) this.receiver;
                        // These are Kotlin lateinit checks: an unset coroutineScope throws before
                        // anything is closed, while an unset connectionManager throws after the
                        // scope is cancelled and shutdown has run.
                        ScopeHandle coroutineScope = session.coroutineScope;
                        if (coroutineScope == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                            throw null;
                        }
                        Scopes.cancel(coroutineScope, null);
                        session.shutdown();
                        MeshConnection connectionManager = session.connectionManager;
                        if (connectionManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                            throw null;
                        }
                        ((RadioChannel) connectionManager.channel).close();
                        // The channel is closed first, then the socket if it is not null; a
                        // checked exception from either close is rethrown unchanged.
                        Closeable socket = (RadioSocket) connectionManager.socket;
                        if (socket != null) {
                            socket.close();
                        }
                        return Unit.INSTANCE;
                    }
                    case 20: {
                        ImageryDownloader imageryDownloader = ((MapViewModel) this.receiver).app.getImageryDownloader();
                        // Cancels any running imagery job, forgets the pending request and clears
                        // progress; the default kind does exactly the same.
                        Job job = imageryDownloader.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        imageryDownloader.prefs.edit().remove("pending").apply();
                        imageryDownloader.progressState.setValue(null);
                        return Unit.INSTANCE;
                    }
                    case 21: {
                        ImageryDownloader imageryDownloader = ((MapViewModel) this.receiver).app.getImageryDownloader();
                        // Unlike kind 20, the pending preference is kept and work is started again
                        // after progress is reset.
                        imageryDownloader.progressState.setValue(null);
                        imageryDownloader.startWork();
                        return Unit.INSTANCE;
                    }
                    default: {
                        // Same steps as kind 20.
                        ImageryDownloader imageryDownloader = ((MapViewModel) this.receiver).app.getImageryDownloader();
                        Job job = imageryDownloader.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        imageryDownloader.prefs.edit().remove("pending").apply();
                        imageryDownloader.progressState.setValue(null);
                        return Unit.INSTANCE;
                    }
                }
            } catch (Throwable thrown) {
                // sneakyThrow throws the original Throwable itself, so no wrapping exception is
                // created.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions (such as those from close()) without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

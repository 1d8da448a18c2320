/*
 * Two-argument Kotlin function reference whose behaviour is picked by the kind byte. invoke
 * switches on kind and casts both arguments and the bound receiver to the types that case uses.
 * The cases handle focus changes that pin or unpin a node, a check on a serial descriptor element,
 * saving a paired radio, saving a tracker sound, launching a message task, formatting a reply,
 * sending a reaction, and running a block in a channel scope. Because the receiver's type differs
 * between cases, the receiver passed in must match the kind, or the cast in invoke fails.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.cyletor.BackcountryApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MapViewModelReference extends FunctionReferenceImpl implements Effect {
    public final byte kind;

    public MapViewModelReference(MapViewModel receiver, byte b) {
        // Arity is 2. The name and JVM signature shown for the reference follow kind: 7 gives
        // composeMessage, 8 gives react, 4 or 5 give setMyRadioSound, and any other value gives
        // pairRadio. This constructor takes only a MapViewModel receiver, so kinds whose case
        // casts the receiver to another type must use the general constructor.
        super(2, receiver, MapViewModel.class, b == 7 ? "composeMessage" : b == 8 ? "react" : (b == 4 || b == 5) ? "setMyRadioSound" : "pairRadio", b == 7 ? "composeMessage(Ljava/lang/String;Lcom/cyletor/group/ChatItem;)Ljava/lang/String;" : b == 8 ? "react(Lcom/cyletor/group/ChatItem;Ljava/lang/String;)V" : (b == 4 || b == 5) ? "setMyRadioSound(Lcom/cyletor/map/MapViewModel$TrackerSound;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "pairRadio(Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = false;
        PinHandle pinned = null;
        // previous is null when each case starts. Case 8 uses it as the fallback emoji when the
        // user has no reaction of their own.
        Object previous = null;
        Unit unit = UnitValue.INSTANCE;
        Object target = this.receiver;
        switch (b) {
            // Acts only when the node is attached and the focus state actually changed. Gaining
            // focus stores an acquired pin handle, and losing focus releases it and clears the
            // field.
            case 0: {
                FocusStateImpl state = (FocusStateImpl) obj;
                FocusStateImpl newState = (FocusStateImpl) obj2;
                PinnedFocusNode node = (PinnedFocusNode) target;
                if (node.isAttached) {
                    boolean online = newState.isFocused();
                    if (online != state.isFocused()) {
                        if (online) {
                            ValueRef ref = new ValueRef();
                            ReadObserver.observe(node, new TaggedAction(ref, node, (byte) 21));
                            // The handle is read from ref after observe returns. If it is null,
                            // pinHandle is left null.
                            PinHandle handle = (PinHandle) ref.value;
                            if (handle != null) {
                                // The handle is acquired before it is stored, so the release on
                                // focus loss matches this acquire.
                                handle.acquire();
                                pinned = handle;
                                previous = pinned;
                            }
                            node.pinHandle = pinned;
                        } else {
                            PinHandle handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                        }
                    }
                }
                return unit;
            }
            // Same focus pattern as case 0. It also tells the onFocusChanged callback the new
            // state first, launches a background task and refreshes when focus is gained,
            // refreshes when focus is lost, invalidates, and emits focus interaction events.
            case 1: {
                FocusStateImpl state = (FocusStateImpl) obj;
                FocusStateImpl newState = (FocusStateImpl) obj2;
                DeviceBondHelper deviceBondHelper = (DeviceBondHelper) target;
                if (deviceBondHelper.isAttached) {
                    boolean online = newState.isFocused();
                    if (online != state.isFocused()) {
                        Func1 callback = deviceBondHelper.onFocusChanged;
                        if (callback != null) {
                            callback.invoke(online);
                        }
                        if (online) {
                            Launcher.launch(deviceBondHelper.getScope(), null, new BackgroundTaskCoroutine(deviceBondHelper, null, (byte) 2), 1);
                            ValueRef ref = new ValueRef();
                            ReadObserver.observe(deviceBondHelper, new TaggedAction(ref, deviceBondHelper, (byte) 23));
                            PinHandle handle = (PinHandle) ref.value;
                            if (handle != null) {
                                handle.acquire();
                            } else {
                                handle = null;
                            }
                            deviceBondHelper.pinHandle = handle;
                            MapViewHolder mapViewHolder = deviceBondHelper.viewHolder;
                            // On gain, refresh runs only when a view holder exists and its node is
                            // attached. On loss, refresh always runs.
                            if (mapViewHolder != null && mapViewHolder.getNode().isAttached) {
                                deviceBondHelper.refresh();
                            }
                        } else {
                            PinHandle handle = deviceBondHelper.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            deviceBondHelper.pinHandle = null;
                            deviceBondHelper.refresh();
                        }
                        TextUtils2.invalidate(deviceBondHelper);
                        MutableInteractionSource interactions = deviceBondHelper.interactions;
                        // Without an interaction source, no events are emitted and focusBinding is
                        // left as it is.
                        if (interactions != null) {
                            EmptyBinding current = deviceBondHelper.focusBinding;
                            if (online) {
                                // Any open binding is ended first, so at most one focus binding is
                                // open at a time.
                                if (current != null) {
                                    deviceBondHelper.emit(interactions, new EndBinding(current));
                                    deviceBondHelper.focusBinding = null;
                                }
                                EmptyBinding c = new EmptyBinding();
                                deviceBondHelper.emit(interactions, c);
                                deviceBondHelper.focusBinding = c;
                            } else if (current != null) {
                                deviceBondHelper.emit(interactions, new EndBinding(current));
                                deviceBondHelper.focusBinding = null;
                            }
                        }
                    }
                }
                return unit;
            }
            // absentNull is true only for an element that is required and whose descriptor is
            // nullable. The same boolean is returned. Example: a required nullable element gives
            // true, and an optional nullable one gives false.
            case 2: {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                int idx = ((Number) obj2).intValue();
                ElementMarker marker = (ElementMarker) target;
                if (!descriptor.isElementOptional(idx) && descriptor.getElementDescriptor(idx).isNullable()) {
                    z = true;
                }
                marker.absentNull = z;
                return z;
            }
            // The new address and name are saved first, then the saved radio is reloaded and
            // applied. After that the updater task starts if enabled, any pending player items are
            // flushed, and a task is launched on the IO dispatcher.
            case 3: {
                String address = (String) obj;
                String name = (String) obj2;
                MapViewModel viewModel = (MapViewModel) target;
                BackcountryApp app = viewModel.app;
                app.getPrefs().edit().putString("address", address).putString("name", name).apply();
                app.loadSavedRadio();
                app.applyRadio();
                AppUpdater updater = (AppUpdater) app.routeHolder.getValue();
                if (updater.enabled) {
                    Launcher.launch(updater.scope, null, new UpdaterTask(updater, null, (byte) 0), 3);
                }
                RadioPlayer player = app.getPlayer();
                // flush runs only when the player has pending items.
                if (!((Collection) player.getPending()).isEmpty()) {
                    player.flush();
                }
                CoroutineScope scope = app.getScope();
                CoroutineDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                Launcher.launch(scope, IoDispatchers.IO, new SuspendAction2(app, null, (byte) 4), 2);
                return unit;
            }
            // Cases 4 and 5 both call saveMyRadioSound with the given continuation and return its
            // result as is, so a suspension result reaches the caller unchanged.
            case 4: {
                TrackerSound mts = (TrackerSound) obj;
                Continuation continuation = (Continuation) obj2;
                return ((MapViewModel) target).saveMyRadioSound(mts, continuation);
            }
            case 5: {
                TrackerSound mts = (TrackerSound) obj;
                Continuation continuation = (Continuation) obj2;
                return ((MapViewModel) target).saveMyRadioSound(mts, continuation);
            }
            // Launches a coroutine in the view model's scope with the email set and body, and
            // returns at once without waiting for it.
            case 6: {
                Set emails = (Set) obj;
                String emailBody = (String) obj2;
                MapViewModel viewModel = (MapViewModel) target;
                Launcher.launch(ScopeHolder.getScope(viewModel), null, new CoroutineTask(viewModel, emails, emailBody, null, (byte) 18), 3);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                ChatItem item = (ChatItem) obj2;
                return ((MapViewModel) target).formatReply(text, item);
            }
            // An item whose tag starts with "trk:" gets no reaction and returns at once. Otherwise
            // the user's current reaction is found. Picking the same emoji again sends empty text,
            // which acts as a toggle off. Example: own emoji X and chosen X send
            // "#trk:x,<senderId>,", while chosen Y sends "#trk:x,<senderId>,Y".
            case 8: {
                ChatItem reply = (ChatItem) obj;
                String reaction = (String) obj2;
                MapViewModel viewModel = (MapViewModel) target;
                String str = reply.tag;
                if (str == null || !StringExt.startsWith(str, "trk:", false)) {
                    ArrayList arrayList = reply.reactions;
                    int size = arrayList.size();
                    int i = 0;
                    Object found;
                    // first reaction marked as the user's own
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = arrayList.get(i);
                        i++;
                    } while (!((Reaction) found).isMine);
                    Reaction own = (Reaction) found;
                    Object previousEmoji = own != null ? own.emoji : previous;
                    GroupSession radio = viewModel.radio;
                    List items = RecipientUtils.CHOICES;
                    String senderId = reply.sender.id;
                    String text = ComposeUtils.areEqual(previousEmoji, reaction) ? "" : reaction;
                    // Commas and newlines are stripped from the reaction text, so "a,b" is sent as
                    // "ab" and cannot add extra comma-separated fields.
                    radio.sendGroupMessage(Builders.concat("#trk:x,", senderId, ",", StringExt.replace(StringExt.replace(text, ",", ""), "\n", "")), str, false);
                    return unit;
                }
                return unit;
            }
            // Case 9 and every other unlisted kind run the block in the receiver's channel scope.
            case 9: {
                Func1 block = (Func1) obj;
                Continuation continuation = (Continuation) obj2;
                return ChannelScopes.runBlock((ChannelScope) target, block, continuation);
            }
            default: {
                Func1 block = (Func1) obj;
                Continuation continuation = (Continuation) obj2;
                return ChannelScopes.runBlock((ChannelScope) target, block, continuation);
            }
        }
    }

    /**
     * General constructor that passes every reference detail straight to the superclass. It is
     * needed for kinds whose receiver is not a MapViewModel.
     */
    public MapViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }
}

/*
 * Holds one of nine map-screen actions, picked by kind, and runs it in call. The five untyped
 * arguments are cast to what that action needs. The actions update Compose states, call
 * MapViewModel and the group session, launch coroutines and show toasts. All of them return the
 * unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class MapActionTask implements Supplier {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds a kind-6 task; getUrl goes in arg1 and viewModel in arg2, matching the order case 6
     * reads them.
     */
    public MapActionTask(MapState selectedWaypoint, MapViewModel viewModel, Context context, Supplier getUrl, MutableState snapZoomTarget) {
        this.kind = (byte) 6;
        this.arg0 = selectedWaypoint;
        this.arg2 = viewModel;
        this.arg3 = context;
        this.arg1 = getUrl;
        this.arg4 = snapZoomTarget;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object call() {
        // Arguments unpack in reverse: obj5 is arg0, obj4 arg1, obj3 arg2, obj2 arg3, obj arg4.
        byte b = this.kind;
        Object obj = this.arg4;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((PopupLayout) obj5).updateParameters((Function0) obj4, (PopupProperties) obj3, (String) obj2, (LayoutDirection) obj);
                return unit;
            case 1: {
                Heading heading = (Heading) obj5;
                ArrayList list = (ArrayList) obj4;
                Callbacks callbacks = (Callbacks) obj3;
                MutableState selectedKey = (MutableState) obj2;
                MutableState nameText = (MutableState) obj;
                // With no heading the action does nothing.
                if (heading != null) {
                    Object match = null;
                    int size = list.size();
                    int i = 0;
                    // The first NamedItem whose key equals the selected key supplies the label.
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        if (ComposeUtils.equal(((NamedItem) item).key, (String) selectedKey.getValue())) {
                            match = item;
                            break;
                        }
                    }
                    NamedItem matchedOption = (NamedItem) match;
                    String label;
                    if (matchedOption != null) {
                        label = matchedOption.label;
                    } else {
                        label = StringUtils.trim((String) nameText.getValue()).toString();
                        if (StringUtils.isBlank(label)) {
                            label = "Target";
                        }
                    }
                    callbacks.invoke((String) selectedKey.getValue(), label, heading.degrees);
                    return unit;
                }
                return unit;
            }
            case 2: {
                MapViewModel viewModel = (MapViewModel) obj5;
                MutableState drawerVisible = (MutableState) obj4;
                MutableState composerSessionKey = (MutableState) obj3;
                MutableState sharedDropPrefillState = (MutableState) obj2;
                MutableState canvasMode = (MutableState) obj;
                // Closes only the first open layer per call, in this order: drawer, composer
                // session, shared drop prefill, then canvas-mode selection; with none open it
                // clears the search query and selected waypoint.
                if (((Boolean) drawerVisible.getValue()).booleanValue()) {
                    drawerVisible.setValue(Boolean.FALSE);
                } else if (((MapState) composerSessionKey.getValue()) != null) {
                    composerSessionKey.setValue(null);
                } else if (((GroupPlace) sharedDropPrefillState.getValue()) != null) {
                    sharedDropPrefillState.setValue(null);
                } else if (((Boolean) canvasMode.getValue()).booleanValue()) {
                    viewModel.clearSelection();
                } else {
                    viewModel.setSearchQuery(null);
                    viewModel.setSelectedWaypoint(null);
                }
                return unit;
            }
            case 3: {
                MapViewModel viewModel2 = (MapViewModel) obj5;
                KeyData key = (KeyData) obj4;
                Context context = (Context) obj3;
                MutableState drawerVisible2 = (MutableState) obj2;
                MutableState composerSessionKey2 = (MutableState) obj;
                long id2 = key.id;
                GroupSession groupSession = viewModel2.radio;
                // The new key epoch is the first value of the stored epoch pair plus one, e.g. 4
                // becomes 5.
                int intValue = ((Number) ((Pair) groupSession.getGroupStore().getKeyEpoch().getValue()).getFirst()).intValue() + 1;
                GroupSession groupSession2 = viewModel2.radio;
                // The message carrying the new epoch and tracker id goes out before the store
                // records that epoch with the current time.
                groupSession2.sendGroupMessage("#trk:k," + intValue + "," + TrackerMapper.formatId(id2), null, false);
                groupSession.getGroupStore().updateEpoch(System.currentTimeMillis(), intValue);
                groupSession2.sendGroupMessage(TextUtil.concat("\ud83d\udea8 Radio ", TrackerMapper.formatName(id2),
                        " was reported lost. Everyone's radios are switching to a new key; trackers still out need an update near a phone."),
                        null, false);
                viewModel2.announceRadioReturn(id2);
                // After the notice and the return announcement, the two dialog states are cleared
                // and a toast confirms the switch.
                drawerVisible2.setValue(null);
                composerSessionKey2.setValue(null);
                Toast.makeText(context, "Reported lost. Switching the group to a new radio key.", Toast.LENGTH_LONG).show();
                return unit;
            }
            case 4: {
                Long tagId = (Long) obj5;
                MutableState composerTextState = (MutableState) obj4;
                MutableState trackPickerOpen = (MutableState) obj3;
                MutableState snapZoomTarget = (MutableState) obj2;
                MutableState drawerPage = (MutableState) obj;
                // Prefills the composer with "trk:" plus the formatted tag id, hides the overlay,
                // clears the snap target and opens the messages page.
                composerTextState.setValue("trk:".concat(TrackerMapper.formatId(tagId)));
                GroupMapKt.setShowOverlay(trackPickerOpen, false);
                snapZoomTarget.setValue(null);
                drawerPage.setValue(Page.MESSAGES);
                return unit;
            }
            case 5: {
                MapState selectedWaypoint = (MapState) obj5;
                MapViewModel viewModel3 = (MapViewModel) obj4;
                MutableState sharedDropPrefillState2 = (MutableState) obj3;
                MutableState drawerVisible3 = (MutableState) obj2;
                MutableState snapZoomTarget2 = (MutableState) obj;
                GroupPlace groupPlace = (GroupPlace) sharedDropPrefillState2.getValue();
                // The prefill is kept only when its latitude and longitude exactly equal the
                // waypoint's, and only then does its folder go into the save.
                if (groupPlace == null || groupPlace.latitude != selectedWaypoint.latitude || groupPlace.longitude != selectedWaypoint.longitude) {
                    groupPlace = null;
                }
                String label = selectedWaypoint.label;
                // A dropped pin also opens the drawer and takes the generic marker style's default
                // name; any other label is used as is, and a null label becomes "Place".
                if (ComposeUtils.equal(label, "Dropped pin")) {
                    drawerVisible3.setValue(Boolean.TRUE);
                }
                String placeName = "Place";
                if (ComposeUtils.equal(label, "Dropped pin")) {
                    placeName = MarkerPicker.markerStyle(PositionType.GENERIC).defaultName;
                } else if (label != null) {
                    placeName = label;
                }
                double d = selectedWaypoint.latitude;
                double d2 = selectedWaypoint.longitude;
                String folder = groupPlace != null ? groupPlace.folder : null;
                // The save runs as a coroutine in the view model's scope; the snap target is
                // cleared without waiting for it.
                Coroutines.launch(ViewModelScopes.of(viewModel3), null, new SaveWaypoint(placeName, d, d2, viewModel3, false, folder, null), 3);
                snapZoomTarget2.setValue(null);
                return unit;
            }
            case 6: {
                MapState selectedWaypoint2 = (MapState) obj5;
                Supplier getUrl = (Supplier) obj4;
                MapViewModel viewModel4 = (MapViewModel) obj3;
                Context context2 = (Context) obj2;
                MutableState snapZoomTarget3 = (MutableState) obj;
                String label = selectedWaypoint2.label;
                // A dropped pin only becomes the snap target; any other waypoint is sent as a
                // location message, and a toast shows the text the getUrl supplier returns.
                if (ComposeUtils.equal(label, "Dropped pin")) {
                    snapZoomTarget3.setValue(selectedWaypoint2);
                } else {
                    String safeLabel = label != null ? label : "Place";
                    viewModel4.sendLocationMessage(safeLabel, selectedWaypoint2.latitude, selectedWaypoint2.longitude);
                    Toast.makeText(context2, (CharSequence) getUrl.call(), Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 7: {
                ClearableStore imageStores = (ClearableStore) obj5;
                PermissionRequester permissionsLauncher = (PermissionRequester) obj4;
                MutableState pendingPermissionRetry = (MutableState) obj3;
                Context context3 = (Context) obj2;
                MutableState galleryPermissionState = (MutableState) obj;
                // Clears the retry flag and the image stores before checking permissions.
                pendingPermissionRetry.setValue(Boolean.FALSE);
                imageStores.clear();
                String[] strArr = Permissions.REQUIRED;
                int length = strArr.length;
                for (int i = 0; i < length; i++) {
                    // The first permission whose status is not 0 (granted) requests the whole
                    // required set and stops; only when all are granted does the gallery state
                    // become true.
                    if (PermissionStatus.check(context3, strArr[i]) != 0) {
                        permissionsLauncher.request(Permissions.REQUIRED);
                        return unit;
                    }
                }
                galleryPermissionState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                Regex filterText = (Regex) obj5;
                MarkerStyle avatarSelection = (MarkerStyle) obj4;
                PositionType availableTypes = (PositionType) obj3;
                MutableState selectedAvatarIndex = (MutableState) obj2;
                MutableState positionType = (MutableState) obj;
                // When the whole trimmed text matches the regex, it is replaced by the style's
                // default name; the position type is set in either case.
                if (filterText.matches(StringUtils.trim((String) selectedAvatarIndex.getValue()).toString())) {
                    selectedAvatarIndex.setValue(avatarSelection.defaultName);
                }
                positionType.setValue(availableTypes);
                return unit;
            }
        }
    }

    /**
     * Stores the five arguments in order; kind picks the branch in call that interprets them.
     */
    public MapActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }
}

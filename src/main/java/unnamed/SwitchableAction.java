/*
 * Two-argument Effect whose tag picks one of three behaviours over six stored arguments. Tag 0
 * renders the pin sheet with the stored view model, two strings, a location and two callbacks. Tag
 * 1 acts as a keyed value sink: the first argument is an int key, and the second is a value
 * written into one of six holders. Any other tag is a composable body that remembers a map-ready
 * action and shows an icon button that triggers it.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SwitchableAction implements Effect {
    public final byte tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public SwitchableAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.tag = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
    }

    /**
     * Fixes the tag at 0 so that invoke renders the pin sheet; the arguments fill arg0 to arg5 in
     * order.
     */
    public SwitchableAction(MapViewModel mapViewModel, String str, String str2, GpsLocation gpsLocation, NoArgCallback supplier, NoArgCallback supplier2, int i) {
        this.tag = 0;
        this.arg0 = mapViewModel;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = gpsLocation;
        this.arg4 = supplier;
        this.arg5 = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg5;
        Object obj4 = this.arg4;
        Object obj5 = this.arg3;
        Object obj6 = this.arg2;
        Object obj7 = this.arg1;
        Object obj8 = this.arg0;
        switch (this.tag) {
            case 0:
                GroupMapKt.ShowPinSheet((MapViewModel) obj8, (String) obj7, (String) obj6, (GpsLocation) obj5, (NoArgCallback) obj4, (NoArgCallback) obj3, (Composer) obj, ScopeUtils.toFlags(196617));
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                Map map = MeshCodec.portNames;
                // Keys outside 1 to 6 are ignored. Keys 1 and 5 store the Long as is, 2 and 3
                // decode bytes as UTF-8 text, 4 reads the low 32 bits as float bits, and 6 stores
                // a copy of the bytes.
                switch (intValue) {
                    case 1:
                        ((LongHolder) obj8).value = (Long) obj2;
                        break;
                    case 2:
                        ((ValueRef) obj7).value = new String((byte[]) obj2, java.nio.charset.StandardCharsets.UTF_8);
                        break;
                    case 3:
                        ((ValueRef) obj6).value = new String((byte[]) obj2, java.nio.charset.StandardCharsets.UTF_8);
                        break;
                    case 4:
                        ((ValueRef) obj5).value = Float.intBitsToFloat((int) ((Long) obj2).longValue());
                        break;
                    case 5:
                        ((LongHolder) obj4).value = (Long) obj2;
                        break;
                    case 6:
                        ((ValueRef) obj3).value = ((byte[]) obj2).clone();
                        break;
                }
                return unit;
            default:
                org.maplibre.android.maps.f fVar = (org.maplibre.android.maps.f) obj8;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj7;
                androidx.compose.runtime.snapshots.SnapshotStateList overlayState = (androidx.compose.runtime.snapshots.SnapshotStateList) obj6;
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The composer uses the changed flags to decide whether to run the body or skip
                // the whole group.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // A new action is built when the map object or the callback changes, or when
                    // nothing is remembered yet; otherwise the remembered one is reused across
                    // recompositions.
                    boolean changed = composer.changed(fVar) | composer.changedInstance(callback);
                    Object objP = composer.rememberedValue();
                    if (changed || objP == EmptyMarker2.EMPTY) {
                        // The action also captures the local context and three mutable states, but
                        // changes to those are not compared and do not rebuild it.
                        objP = new MapReadyAction((android.content.Context) composer.consume(CompositionLocals.LocalContext), fVar, overlayState, callback, mutableState, mutableState2, mutableState3);
                        composer.updateRememberedValue(objP);
                    }
                    ActionButtons.iconButton((NoArgCallback) objP, null, false, null, null, null, Measurer2.sendLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}

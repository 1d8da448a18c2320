/*
 * Compose helpers for a MapLibre map. MapItemsOverlay and ScaleBar are restartable composables:
 * each opens a restart group, skips the pass when the composer allows it, and on each exit closes
 * the group and, if a scope comes back, registers a restart object tagged with the exit that ran.
 * ScaleBar remembers a position and a value read from the map, multiplies that value by screen
 * density, picks a feet-or-miles step that fits, and emits one layout node holding a label and a
 * bar. The other members stand alone: a lazily cached vector icon, a lookup from a long to a name,
 * and a bridge from a status to a task result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MapComposablesKt {
    /**
     * Stays null until the first getMapIcon call fills it, and is reused after that.
     */
    public static ImageVector mapIcon;

    public static final void MapItemsOverlay(final org.maplibre.android.maps.f map, final List items, final int index, final float width, final float height, final jn0 callback, Composer composer, final int changed) {
        composer.startRestartGroup(1276541384);
        // Each argument ORs one of two flags into dirty, the higher one when the composer reports
        // it changed; shouldExecute then uses those bits and bit 0 to decide whether this pass
        // must run.
        int dirty = changed | (composer.changedInstance(map) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(width) ? 2048 : 1024) | (composer.changed(height) ? 16384 : 8192) | (composer.changedInstance(callback) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // A null map closes the group at once and draws nothing; byte tag 0 marks this exit,
            // so start and end stay balanced.
            if (map == null) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new MapItemsOverlayRestart(map, items, index, width, height, callback, changed, (byte) 0));
                    return;
                }
                return;
            }
            // The ma3 instance is created only on the first pass at this call site and is returned
            // by rememberedValue afterwards, so the content always gets the same state object.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ma3();
                composer.updateRememberedValue(objRememberedValue);
            }
            ma3 state = (ma3) objRememberedValue;
            // A negative index draws nothing
            if (index < 0) {
                // Closes the group with tag 1 before returning, as every exit must.
                ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new MapItemsOverlayRestart(map, items, index, width, height, callback, changed, (byte) 1));
                    return;
                }
                return;
            }
            // Passes items, width, height, map, callback and the remembered state into
            // MapItemsOverlayContent, which ev3.e wraps under a fixed key and lt3.a receives
            // together with yq2.c.
            lt3.a(yq2.c, null, ev3.e(-1659287118, new MapItemsOverlayContent(items, width, height, map, callback, state), composer), composer, 3078);
        } else {
            // Nothing needs redoing, so the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 == null) {
            return;
        }
        // Tag 2 marks the normal path through the method.
        endRestartGroup3.updateScope(new MapItemsOverlayRestart(map, items, index, width, height, callback, changed, (byte) 2));
    }

    public static final void ScaleBar(final org.maplibre.android.maps.f map, final int zone, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(749863811);
        // Uses the same two-flag dirty scheme as MapItemsOverlay for map, zone and modifier.
        int dirty = changed | (composer.changedInstance(map) ? 4 : 2) | (composer.changed(zone) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (map == null) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ScaleBarRestart(map, zone, modifier, changed, (byte) 0));
                    return;
                }
                return;
            }
            Density currentDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object objRememberedValue = composer.rememberedValue();
            // Recomputes when zone is flagged changed, when the map changed, or when nothing is
            // remembered yet; the non-short-circuit | means composer.changed(map) runs on every
            // pass, so the composer's recorded slots stay in step.
            if (((dirty & 112) == 32) | composer.changed(map) || objRememberedValue == Composer.Companion.getEmpty()) {
                LatLng latLngD = map.d().target;
                // A null target gives 0.0, which the check below turns into an early exit.
                Double zoom = latLngD != null ? map.c.d(latLngD.a()) : 0.0;
                q22 pair = new q22(latLngD, zoom);
                composer.updateRememberedValue(pair);
                objRememberedValue = pair;
            }
            q22 cameraPair = (q22) objRememberedValue;
            LatLng lastCam = (LatLng) cameraPair.f;
            double zoom2 = ((Number) cameraPair.g).doubleValue();
            // With no position or a non-positive value there is no bar to draw, so the method
            // exits with tag 1.
            if (lastCam == null || zoom2 <= 0.0d) {
                ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new ScaleBarRestart(map, zone, modifier, changed, (byte) 1));
                    return;
                }
                return;
            }
            // Despite its name this is the remembered value times density, for example 2.0 × 1.5 =
            // 3.0.
            double metersPerPx = zoom2 * currentDensity.getDensity();
            // The target length is 110 times that product, so 330 in the example.
            double targetBarPx = 110.0d * metersPerPx;
            // Candidate scale lengths in feet with their labels
            Iterable steps = ArraysKt.asList(new q22[]{new q22(Double.valueOf(50.0d), "50 ft"), new q22(Double.valueOf(100.0d), "100 ft"), new q22(Double.valueOf(200.0d), "200 ft"), new q22(Double.valueOf(500.0d), "500 ft"), new q22(Double.valueOf(1000.0d), "1000 ft"), new q22(Double.valueOf(1320.0d), "¼ mi"), new q22(Double.valueOf(2640.0d), "½ mi"), new q22(Double.valueOf(5280.0d), "1 mi"), new q22(Double.valueOf(10560.0d), "2 mi"), new q22(Double.valueOf(26400.0d), "5 mi"), new q22(Double.valueOf(52800.0d), "10 mi"), new q22(Double.valueOf(105600.0d), "20 mi")});
            // Converts each step from feet to meters at 0.3048 per foot and keeps its label, so
            // 1000 ft becomes 304.8.
            ArrayList arrayList = new ArrayList(qv.o(steps, 10));
            for (q22 step : (Iterable<q22>) steps) {
                double feet = ((Number) step.f).doubleValue();
                arrayList.add(new q22(Double.valueOf(feet * 0.3048), (String) step.g));
            }
            // Pick the largest step that does not exceed the target length
            q22 firstOrNullNext = null;
            // The list is ascending, so scanning backwards makes the first match the largest one;
            // with target 330, 1320 ft (402.336) fails and 1000 ft (304.8) is chosen.
            ListIterator it2 = arrayList.listIterator(arrayList.size());
            while (true) {
                if (!it2.hasPrevious()) {
                    break;
                }
                Object element = it2.previous();
                if (((Number) ((q22) element).f).doubleValue() <= targetBarPx) {
                    firstOrNullNext = (q22) element;
                    break;
                }
            }
            q22 bestM = firstOrNullNext;
            // When even 50 ft (15.24) exceeds the target, no step fits and the method exits with
            // tag 2.
            if (bestM == null) {
                ScopeUpdateScope endRestartGroup3 = composer.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.updateScope(new ScaleBarRestart(map, zone, modifier, changed, (byte) 2));
                    return;
                }
                return;
            }
            // Divides the chosen meters by metersPerPx to get the bar length: 304.8 / 3.0 = 101.6.
            final float barPx = (float) (((Number) bestM.f).doubleValue() / metersPerPx);
            final String label = (String) bestM.g;
            MeasurePolicy measurePolicy = iw.a(uj3.b, xu.s, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier neededModifier = jv3.d(composer, modifier);
            // Emits one reusable node: a new one is created while the composer is inserting, and
            // the existing one is reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(c61.X);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier reach the node through
            // ww3.c, and ww3.b runs between the key hash and the modifier.
            ww3.c(gq3.k, composer, measurePolicy);
            ww3.c(gq3.j, composer, currentCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            ww3.c(gq3.l, composer, numValueOf);
            ww3.b(composer);
            ww3.c(gq3.i, composer, neededModifier);
            // Draws the chosen label in bold at size 11, in the same colour constant the bar uses.
            v23.b(label, null, xu3.e(4280693304L), tv3.g(11), FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // The bar's modifier chain takes barPx and 4.0F, uses the shared colour, and gets a
            // 2.0F shape from jh2.a.
            dm.a(yj3.a(yq2.e(yq2.m(rq1.a, barPx), 4.0F), xu3.e(4280693304L), jh2.a(2.0F)), composer, 0);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 == null) {
            return;
        }
        // Tag 3 marks the exit after a bar has been drawn or the pass was skipped.
        endRestartGroup4.updateScope(new ScaleBarRestart(map, zone, modifier, changed, (byte) 3));
    }

    public static final boolean isSameColor(long a, long b) {
        // Plain equality of the two longs, with no conversion.
        return a == b;
    }

    public static final ImageVector getMapIcon() {
        // Builds the icon only on the first call; later calls return the cached instance.
        ImageVector imageVector = mapIcon;
        if (imageVector != null) {
            return imageVector;
        }
        aw0 imageVectorBuilder = new aw0("Filled.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int size = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(wv.b);
        // The node calls below are added in order, and that sequence defines the icon's shape.
        xd1 nodes = new xd1((byte) 16);
        nodes.t(20.5f, 3.0f);
        nodes.s(-0.16f, 0.03f);
        nodes.r(15.0f, 5.1f);
        nodes.r(9.0f, 3.0f);
        nodes.r(3.36f, 4.9f);
        nodes.i(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f);
        nodes.z(20.5f);
        nodes.i(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
        nodes.s(0.16f, -0.03f);
        nodes.r(9.0f, 18.9f);
        nodes.s(6.0f, 2.1f);
        nodes.s(5.64f, -1.9f);
        nodes.i(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f);
        nodes.z(3.5f);
        nodes.i(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
        nodes.g();
        nodes.t(15.0f, 19.0f);
        nodes.s(-6.0f, -2.11f);
        nodes.z(5.0f);
        nodes.s(6.0f, 2.11f);
        nodes.z(19.0f);
        nodes.g();
        // Attaches the collected node list with the solid fill to the builder, then builds and
        // caches the result.
        aw0.a(imageVectorBuilder, (ArrayList) nodes.g, solidColor);
        ImageVector imageVector2 = imageVectorBuilder.b();
        mapIcon = imageVector2;
        return imageVector2;
    }

    public static String colorSpaceName(long value) {
        // Compares against four fixed values in turn; any other value, including 0, yields
        // Unknown.
        return isSameColor(value, 12884901888L) ? "Rgb" : isSameColor(value, 12884901889L) ? "Xyz" : isSameColor(value, 12884901890L) ? "Lab" : isSameColor(value, 17179869187L) ? "Cmyk" : "Unknown";
    }

    public static void resolveStatus(Status status, Object obj, ResultCallback resultCallback) {
        int statusCode = status.g;
        // Codes of zero or below complete the task with obj, and positive codes fail it.
        if (statusCode <= 0) {
            resultCallback.task.setResult(obj);
            return;
        }
        // The exception type depends only on whether status.i is set.
        resultCallback.task.setException(status.i != null ? new if2(status) : new fd(status));
    }
}

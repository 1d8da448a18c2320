/*
 * Implements AnimationState as one class whose byte kind decides how an incoming value reaches a
 * shared MutableState. Most kinds cast the argument and store it, some first passing text through
 * StringOps.truncate or trim. Kinds 22 and 26 instead call the AnimationState held in the state,
 * and the default kind rewrites a stored ToggleState. Kind 17 is the large branch: it draws an
 * icon bitmap, registers drawn icons, creates one empty GeoJSON source per id, builds the fill,
 * line, circle and symbol layers, and finally stores the map object.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/**
 * Applies one of several value updates to a shared state holder, chosen by kind; every branch
 * except 22 returns Unit.INSTANCE.
 */
public final class MapStyleAction implements AnimationState {
    /**
     * A byte holds -128 to 127, and every value outside 0 to 28 falls into the default toggle
     * branch, so an unknown kind casts its argument to Boolean rather than failing at dispatch.
     */
    public final byte kind;
    /**
     * Holder that every branch writes to or reads from; only kind 3 tolerates it being null, and
     * all other branches dereference it.
     */
    public final MutableState state;

    public MapStyleAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.AnimationState
    public final Object invoke(Object arg) {
        return apply(arg);
    }

    /**
     * Casts are unchecked per kind: an argument of the wrong type throws ClassCastException before
     * the state is touched, so the old value stays in place.
     */
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState target = this.state;
        switch (kind) {
            // Kinds 0, 1, 20 and 27 store the argument with no cast, so any object passes through
            // unchanged.
            case 0:
                target.setValue(obj);
                return unit;
            case 1:
                target.setValue(obj);
                return unit;
            case 2: {
                androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue substitution = (androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Stores the substitution while one is being shown, else the original; the stored
                // string is a snapshot and does not follow later changes to isShowingSubstitution.
                target.setValue(substitution.isShowingSubstitution() ? substitution.getSubstitution() : substitution.getOriginal());
                return unit;
            }
            case 3: {
                List list = (List) obj;
                // The only branch that checks the holder for null; with a null holder the list is
                // dropped and Unit is still returned.
                if (target != null) {
                    target.setValue(list);
                }
                return unit;
            }
            case 4: {
                String text = (String) obj;
                // Kinds 4, 5, 6, 11, 12, 19, 23 and 24 differ only in the limit handed to
                // StringOps.truncate: 30, 40, 40, 40, 24, 20, 40 and 80 respectively.
                target.setValue(StringOps.truncate(30, text));
                return unit;
            }
            case 5: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(40, text));
                return unit;
            }
            case 6: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(40, text));
                return unit;
            }
            case 7: {
                String text = (String) obj;
                // Kind 7 stores the text exactly as given, with no limit or trimming.
                target.setValue(text);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                // The trim result is converted with toString, so the state always receives a
                // String.
                target.setValue(StringOps.trim(text).toString());
                return unit;
            }
            case 9: {
                // Unwraps Async.result.value as a TextRecord; a null result or null value throws
                // NullPointerException here, while a null text is handled below.
                String text = ((TextRecord) ((Async) obj).result.value).text;
                // A null text leaves the previous state untouched instead of clearing it.
                if (text != null) {
                    target.setValue(StringOps.trim(text).toString());
                }
                return unit;
            }
            case 10: {
                // Kinds 10, 13 and 21 store a TrackerSound, and kinds 15 and 16 do the same with
                // KeyData; the cast is the only check made.
                TrackerSound trackerSound = (TrackerSound) obj;
                target.setValue(trackerSound);
                return unit;
            }
            case 11: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(40, text));
                return unit;
            }
            case 12: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(24, text));
                return unit;
            }
            case 13: {
                TrackerSound trackerSound = (TrackerSound) obj;
                target.setValue(trackerSound);
                return unit;
            }
            case 14: {
                // Unlike kind 3, this list branch writes to the holder without a null check.
                List list = (List) obj;
                target.setValue(list);
                return unit;
            }
            case 15: {
                KeyData keyData = (KeyData) obj;
                target.setValue(keyData);
                return unit;
            }
            case 16: {
                KeyData keyData = (KeyData) obj;
                target.setValue(keyData);
                return unit;
            }
            case 17: {
                // Everything below runs against this map object in the order written, and the
                // state receives the map only after every source and layer call has returned.
                org.maplibre.android.maps.l map = (org.maplibre.android.maps.l) obj;
                // Boxed constants reused across many properties, so changing one changes every
                // layer that uses it. For example, two sets several line widths, the dash lengths
                // and several stroke widths.
                Float pointSeven = Float.valueOf(0.7f);
                Float one = Float.valueOf(1.0f);
                Float zero = Float.valueOf(0.0f);
                Float pointFifteen = Float.valueOf(0.15f);
                Float pointNine = Float.valueOf(0.9f);
                Float twoPointFive = Float.valueOf(2.5f);
                Float thirteen = Float.valueOf(13.0f);
                Float twelve = Float.valueOf(12.0f);
                Float two = Float.valueOf(2.0f);
                Float three = Float.valueOf(3.0f);
                Float eight = Float.valueOf(8.0f);
                // Draws onto a 30 by 30 pixel bitmap with an alpha channel through the Canvas
                // below.
                Bitmap createBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
                Paint paint = new Paint(1);
                // The rectangle is inset by 1.5 on each side so the 3-pixel stroke drawn later,
                // which is centred on the edge, reaches exactly 0 and 30: 1.5 - 1.5 = 0 and 28.5 +
                // 1.5 = 30. This keeps the stroke from being clipped at the bitmap bounds.
                RectF rectF = new RectF(1.5f, 1.5f, 28.5f, 28.5f);
                // A value of -1 is 0xFFFFFFFF, opaque white; the paint is still in its default
                // fill style, so this pass paints the body.
                paint.setColor(-1);
                float cornerRadius = 4;
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                // The stroke pass comes after the fill; if the order were swapped, the fill would
                // cover the inner half of the border.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3.0f);
                paint.setColor(Color.rgb(43, 26, 11));
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                // The same single-element list object is passed as both list arguments to map.a.
                List stretches = ListBuilders.singleton(new ImageStretch());
                map.a(createBitmap, stretches, stretches, new FixedFloatPair());
                // One font stack shared by every symbol layer below.
                final String[] fonts = {"NotoSans-Medium"};
                final int rgb = Color.rgb(43, 26, 11);
                // Registers four named drawn icons; the two IconPainter icons share the border
                // colour and differ only in their byte argument.
                MapOverlayKt.addDrawnIconImage(map, "poi-summit", new IconPainter(rgb, (byte) 0));
                MapOverlayKt.addDrawnIconImage(map, "poi-spring", new ShapeIconPainter((byte) 12));
                MapOverlayKt.addDrawnIconImage(map, "poi-mine", new IconPainter(rgb, (byte) 1));
                MapOverlayKt.addDrawnIconImage(map, "poi-cabin", new ShapeIconPainter((byte) 13));
                Iterable names = (Iterable) MapOverlayKt.SyncCollectionNames;
                // Label source ids are derived from each name in SyncCollectionNames through
                // labelLayerId; sizeOrDefault sizes the list and receives 10 as its default.
                ArrayList arrayList = new ArrayList(CollectionSizing.sizeOrDefault(names, 10));
                for (String name : (Iterable<String>) names) {
                    arrayList.add(MapOverlayKt.labelLayerId(name));
                }
                // The fixed ids come first and the derived label ids follow; each id in the
                // combined list gets its own source in the loop below.
                ArrayList sourceIds = FirstKt.plus(ListBuilders.of(new String[]{"self", "self-breadcrumb", "waypoints", "selected-waypoint", "measure-line", "profile-high-point", "people", "people-tracks", "map-grid", "map-coverage", "search-pin", "sketches", "sketch-labels", "group-places", "trackers", "bearings", "bearing-fixes"}), arrayList);
                Iterator it2 = sourceIds.iterator();
                while (it2.hasNext()) {
                    String sourceId = (String) it2.next();
                    // A new, empty feature collection is built for each source, so no two sources
                    // share one and every layer bound to them starts with no features.
                    FeatureCollection fromFeatures = FeatureCollection.fromFeatures((List<Feature>) ArrayHelpers.toList(new Feature[0]));
                    GeoJsonSource geoJsonSource = new GeoJsonSource();
                    geoJsonSource.checkThread();
                    geoJsonSource.initialize(sourceId, null);
                    geoJsonSource.b(fromFeatures);
                    map.d(geoJsonSource);
                }
                // The grid fill takes colour and opacity per feature from the color and opacity
                // properties, and Expr.toColor converts the colour value.
                FillLayer fillLayer = new FillLayer();
                fillLayer.initialize("map-grid-fill", "map-grid");
                PaintValue fillColor = new PaintValue("fill-color", Expr.toColor(Expr.get("color")));
                PaintValue fillOpacity = new PaintValue("fill-opacity", Expr.get("opacity"));
                fillLayer.b(fillColor, fillOpacity);
                map.c(fillLayer);
                LineLayer lineLayer = new LineLayer("map-grid-line", "map-grid");
                // The grid outline uses one fixed colour at width 1 and opacity 0.6.
                PaintValue gridColor = StyleProps.lineColor("#37474F");
                lineLayer.b(gridColor, StyleProps.lineWidth(one), new PaintValue("line-opacity", Float.valueOf(0.6f)));
                map.c(lineLayer);
                LineLayer lineLayer2 = new LineLayer("map-coverage-line", "map-coverage");
                PaintValue coverageColor = StyleProps.lineColor("#66775A");
                // A dash array of two, two gives dashes and gaps of equal length on the coverage
                // outline.
                lineLayer2.b(coverageColor, StyleProps.lineWidth(two), new PaintValue("line-opacity", pointSeven), new PaintValue("line-dasharray", new Float[]{two, two}));
                map.c(lineLayer2);
                LineLayer lineLayer3 = new LineLayer("people-tracks-line", "people-tracks");
                // People tracks are coloured per feature from the color property, at width 2.5.
                lineLayer3.b(new PaintValue("line-color", Expr.toColor(Expr.get("color"))), StyleProps.lineWidth(twoPointFive), new PaintValue("line-opacity", pointSeven));
                map.c(lineLayer3);
                // The accuracy circle starts at radius 0 with a faint fill and stroke, and it
                // shares the self source with self-dot further down.
                CircleLayer circleLayer = new CircleLayer("self-accuracy", "self");
                PaintValue accuracyRadius = StyleProps.circleRadius(zero);
                PaintValue accuracyColor = StyleProps.circleColor("#1E88E5");
                Float pointTwelve = Float.valueOf(0.12f);
                PaintValue accuracyOpacity = new PaintValue("circle-opacity", pointTwelve);
                PaintValue accuracyStrokeColor = StyleProps.circleStrokeColor("#1E88E5");
                PaintValue accuracyStrokeWidth = StyleProps.circleStrokeWidth(one);
                Float pointFour = Float.valueOf(0.4f);
                circleLayer.b(accuracyRadius, accuracyColor, accuracyOpacity, accuracyStrokeColor, accuracyStrokeWidth, new PaintValue("circle-stroke-opacity", pointFour));
                map.c(circleLayer);
                LineLayer lineLayer4 = new LineLayer("self-breadcrumb-line", "self-breadcrumb");
                lineLayer4.b(StyleProps.lineColor("#1565C0"), StyleProps.lineWidth(three));
                map.c(lineLayer4);
                LineLayer lineLayer5 = new LineLayer("measure-line", "measure-line");
                lineLayer5.b(StyleProps.lineColor("#E8783E"), StyleProps.lineWidth(two), new PaintValue("line-dasharray", new Float[]{two, two}));
                map.c(lineLayer5);
                CircleLayer circleLayer2 = new CircleLayer("profile-high-point", "profile-high-point");
                circleLayer2.b(StyleProps.circleRadius(6.0f), StyleProps.circleColor("#8C3B00"), StyleProps.circleStrokeColor("#FFFFFF"), StyleProps.circleStrokeWidth(two));
                map.c(circleLayer2);
                CircleLayer circleLayer3 = new CircleLayer("waypoints-dot", "waypoints");
                circleLayer3.b(StyleProps.circleRadius(eight), new PaintValue("circle-color", Expr.toColor(Expr.get("color"))), StyleProps.circleStrokeColor("#FFFFFF"), StyleProps.circleStrokeWidth(two));
                map.c(circleLayer3);
                // Text layers are only added when the style declares glyphs or has a URI
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    // Reads from the labelLayerId form of waypoints, which matches one of the
                    // derived sources only when waypoints is among SyncCollectionNames.
                    SymbolLayer symbolLayer = new SymbolLayer("waypoints-label", MapOverlayKt.labelLayerId("waypoints"));
                    // The label sits under its point, using anchor top with a vertical offset of
                    // 0.9.
                    symbolLayer.b(StyleProps.textField(Expr.get("name")), StyleProps.textFont(fonts), StyleProps.textSize(twelve), StyleProps.textAnchor("top"), StyleProps.textOffset(new Float[]{zero, pointNine}), StyleProps.textColor("#3E2723"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(1.5f), new LayoutValue("text-optional", Boolean.TRUE));
                    map.c(symbolLayer);
                }
                LineLayer lineLayer6 = new LineLayer("sketch-line", "sketches");
                lineLayer6.b(StyleProps.lineColor("#FF6D00"), StyleProps.lineWidth(4.0f), new PaintValue("line-opacity", pointNine), new LayoutValue("line-cap", "round"), new LayoutValue("line-join", "round"));
                map.c(lineLayer6);
                // The glyph check is recomputed before each text block rather than cached, so
                // map.f and map.j are called again every time.
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    SymbolLayer symbolLayer2 = new SymbolLayer("sketch-label", "sketch-labels");
                    // Sketch notes read the note property from the fixed sketch-labels source and
                    // sit above the point, using anchor bottom with offset -0.6.
                    symbolLayer2.b(StyleProps.textField(Expr.get("note")), StyleProps.textFont(fonts), StyleProps.textSize(thirteen), StyleProps.textAnchor("bottom"), StyleProps.textOffset(new Float[]{zero, -0.6f}), StyleProps.textColor("#BF360C"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(two));
                    map.c(symbolLayer2);
                }
                LineLayer lineLayer7 = new LineLayer("bearing-line", "bearings");
                // Bearing lines use dashes of three with gaps of two, at opacity 0.8.
                lineLayer7.b(StyleProps.lineColor("#C62828"), StyleProps.lineWidth(two), new PaintValue("line-opacity", Float.valueOf(0.8f)), new PaintValue("line-dasharray", new Float[]{three, two}));
                map.c(lineLayer7);
                CircleLayer circleLayer4 = new CircleLayer("bearing-fix", "bearing-fixes");
                // Fix circles take their radius per feature from the r property, unlike the
                // fixed-radius circles elsewhere.
                circleLayer4.b(new PaintValue("circle-radius", Expr.get("r")), new PaintValue("circle-opacity", pointFifteen), StyleProps.circleColor("#C62828"), StyleProps.circleStrokeColor("#C62828"), StyleProps.circleStrokeWidth(three));
                map.c(circleLayer4);
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    SymbolLayer symbolLayer3 = new SymbolLayer("bearing-fix-label", MapOverlayKt.labelLayerId("bearing-fixes"));
                    symbolLayer3.b(StyleProps.textField(Expr.get("name")), StyleProps.textFont(fonts), StyleProps.textSize(thirteen), StyleProps.textAnchor("top"), StyleProps.textOffset(new Float[]{zero, 1.2f}), StyleProps.textColor("#8E0000"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(two));
                    map.c(symbolLayer3);
                }
                CircleLayer circleLayer5 = new CircleLayer("group-place", "group-places");
                circleLayer5.b(StyleProps.circleRadius(7.0f), StyleProps.circleColor("#3F7EA6"), StyleProps.circleStrokeColor("#FFFFFF"), StyleProps.circleStrokeWidth(two));
                map.c(circleLayer5);
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    SymbolLayer symbolLayer4 = new SymbolLayer("group-place-label", MapOverlayKt.labelLayerId("group-places"));
                    symbolLayer4.b(StyleProps.textField(Expr.get("name")), StyleProps.textFont(fonts), StyleProps.textSize(twelve), StyleProps.textAnchor("top"), StyleProps.textOffset(new Float[]{zero, pointNine}), StyleProps.textColor("#1F4F6E"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(two), new LayoutValue("text-optional", Boolean.TRUE));
                    map.c(symbolLayer4);
                }
                CircleLayer circleLayer6 = new CircleLayer("search-pin", "search-pin");
                circleLayer6.b(StyleProps.circleRadius(14.0f), new PaintValue("circle-opacity", pointFifteen), StyleProps.circleColor("#E8783E"), StyleProps.circleStrokeColor("#E8783E"), StyleProps.circleStrokeWidth(three));
                map.c(circleLayer6);
                // Fill opacity is 0, so only the 3-wide stroke of the selected ring is visible.
                CircleLayer circleLayer7 = new CircleLayer("selected-ring", "selected-waypoint");
                circleLayer7.b(StyleProps.circleRadius(thirteen), new PaintValue("circle-opacity", zero), StyleProps.circleStrokeColor("#E8783E"), StyleProps.circleStrokeWidth(three));
                map.c(circleLayer7);
                CircleLayer circleLayer8 = new CircleLayer("tracker-dot", "trackers");
                circleLayer8.b(StyleProps.circleRadius(11.0f), new PaintValue("circle-color", Expr.toColor(Expr.get("color"))), StyleProps.circleStrokeColor("#16232B"), StyleProps.circleStrokeWidth(twoPointFive));
                map.c(circleLayer8);
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    SymbolLayer symbolLayer5 = new SymbolLayer("tracker-initial", MapOverlayKt.labelLayerId("trackers"));
                    LayoutValue initialField = StyleProps.textField(Expr.get("initial"));
                    // Initials allow overlap and ignore placement, so collisions with other
                    // symbols do not hide them.
                    symbolLayer5.b(initialField, StyleProps.textFont(fonts), StyleProps.textSize(twelve), StyleProps.textColor("#FFFFFF"), new LayoutValue("text-allow-overlap", Boolean.TRUE), new LayoutValue("text-ignore-placement", Boolean.TRUE));
                    map.c(symbolLayer5);
                    SymbolLayer symbolLayer6 = new SymbolLayer("tracker-label", MapOverlayKt.labelLayerId("trackers"));
                    symbolLayer6.b(StyleProps.textField(Expr.get("label")), StyleProps.textFont(fonts), StyleProps.textSize(twelve), StyleProps.textAnchor("top"), StyleProps.textOffset(new Float[]{zero, 1.1f}), StyleProps.textColor("#16232B"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(two), new LayoutValue("text-optional", Boolean.TRUE));
                    map.c(symbolLayer6);
                }
                CircleLayer circleLayer9 = new CircleLayer("people-dot", "people");
                circleLayer9.b(StyleProps.circleRadius(twelve), new PaintValue("circle-color", Expr.toColor(Expr.get("color"))), StyleProps.circleStrokeColor("#FFFFFF"), StyleProps.circleStrokeWidth(twoPointFive));
                map.c(circleLayer9);
                // Built after people-dot; self-dot is the second layer on the self source, after
                // self-accuracy.
                CircleLayer circleLayer10 = new CircleLayer("self-dot", "self");
                circleLayer10.b(StyleProps.circleRadius(eight), StyleProps.circleColor("#1E88E5"), StyleProps.circleStrokeColor("#FFFFFF"), StyleProps.circleStrokeWidth(three));
                map.c(circleLayer10);
                if (StringOps.contains(map.f(), "\"glyphs\"", false) || map.j().length() > 0) {
                    SymbolLayer symbolLayer7 = new SymbolLayer("people-initial", MapOverlayKt.labelLayerId("people"));
                    symbolLayer7.b(StyleProps.textField(Expr.get("initial")), StyleProps.textFont(fonts), StyleProps.textSize(thirteen), StyleProps.textColor("#FFFFFF"), new LayoutValue("text-allow-overlap", Boolean.TRUE), new LayoutValue("text-ignore-placement", Boolean.TRUE));
                    map.c(symbolLayer7);
                    SymbolLayer symbolLayer8 = new SymbolLayer("people-label", MapOverlayKt.labelLayerId("people"));
                    // People labels set text-allow-overlap, while the tracker labels above use
                    // text-optional instead.
                    symbolLayer8.b(StyleProps.textField(Expr.get("label")), StyleProps.textFont(fonts), StyleProps.textSize(thirteen), StyleProps.textAnchor("top"), StyleProps.textOffset(new Float[]{zero, 1.3f}), StyleProps.textColor("#1B1B1B"), StyleProps.textHaloColor(), StyleProps.textHaloWidth(1.8f), new LayoutValue("text-allow-overlap", Boolean.TRUE));
                    map.c(symbolLayer8);
                }
                target.setValue(map);
                return unit;
            }
            case 18: {
                String initialized = (String) obj;
                Set collectionNames = MapOverlayKt.SyncCollectionNames;
                // Kind 18 stores the string unchanged.
                target.setValue(initialized);
                return unit;
            }
            case 19: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(20, text));
                return unit;
            }
            case 20:
                target.setValue(obj);
                return unit;
            case 21: {
                TrackerSound trackerSound = (TrackerSound) obj;
                target.setValue(trackerSound);
                return unit;
            }
            case 22: {
                Float value = (Float) obj;
                // Does not write the state. It runs the stored AnimationState on the value,
                // unboxes the Number result to float, and that float is boxed again as the Object
                // return. For example, a stored function that doubles its input turns 1.5f into
                // 3.0f.
                return ((Number) ((AnimationState) target.getValue()).apply(value)).floatValue();
            }
            case 23: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(40, text));
                return unit;
            }
            case 24: {
                String text = (String) obj;
                target.setValue(StringOps.truncate(80, text));
                return unit;
            }
            case 25: {
                // Replaces the stored value with a one-element list holding the argument, so
                // earlier items are not kept.
                List spans = ListBuilders.singleton(obj);
                target.setValue(spans);
                return unit;
            }
            case 26: {
                // Forwards the argument to the stored AnimationState and discards its result; the
                // state itself is not replaced.
                Object span = obj;
                ((AnimationState) target.getValue()).apply(span);
                return unit;
            }
            case 27:
                target.setValue(obj);
                return unit;
            case 28: {
                String text = (String) obj;
                // StringEdits.replace runs before truncation, so the limit of 30 applies to the
                // edited text rather than the raw input.
                target.setValue(StringOps.truncate(30, StringEdits.replace(text, "|", "")));
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument. The copy starts from
                // the stored ToggleState and sets enabled, passing the other arguments unchanged
                // on every call.
                boolean enabled = (Boolean) obj;
                target.setValue(ToggleState.copy((ToggleState) target.getValue(), 0, 0, enabled, 3));
                return unit;
            }
        }
    }
}

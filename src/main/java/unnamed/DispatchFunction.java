/*
 * A single ClickHandler type that packs many small function bodies. The byte id picks the body,
 * and target supplies its captured value. The cases cover layer property updates with dirty-flag
 * bits, watch-set tracking, read recording under a lock, drawable drawing, clamped scrolling,
 * attaching link listeners and a great-circle distance. Each call casts target and the argument to
 * the types that the chosen case expects.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;
import kotlin.Unit;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class DispatchFunction implements ClickHandler {
    public final byte id;
    public final Object target;

    /**
     * This constructor ignores handler and always selects case 9, so target is the function that
     * gets wrapped.
     */
    public DispatchFunction(DispatchFunction target, Handler handler) {
        this.id = (byte) 9;
        this.target = target;
    }

    // id selects which lambda body runs against target
    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        Object result = null;
        Object target = this.target;
        switch (id) {
            case 0:
                ValueProvider provider = (ValueProvider) target;
                ((List) obj).add((Float) provider.get());
                return true;
            case 1:
                Producer producer = (Producer) target;
                // This call only forces a null check on the argument before the producer runs.
                obj.getClass();
                return producer.produce();
            case 2:
                LayerInsets insets = (LayerInsets) target;
                LayerState layer = (LayerState) obj;
                Density density = layer.density;
                // The elevation scales with density: at density 2.0 it becomes 6.0. The four
                // insets are then copied onto the layer's edges.
                layer.setElevation(density.getDensity() * 3.0f);
                layer.setLeft(insets.left);
                layer.setTop(insets.top);
                layer.setRight(insets.right);
                layer.setBottom(insets.bottom);
                return Unit.INSTANCE;
            case 3:
                LayerProperties properties = (LayerProperties) target;
                LayerState layer2 = (LayerState) obj;
                layer2.setScaleX(properties.scaleX);
                layer2.setScaleY(properties.scaleY);
                layer2.setAlpha(properties.alpha);
                layer2.setTranslationX(properties.translationX);
                // Fields that have no setter are compared by hand, and their dirty bit is set only
                // when the value actually differs. The bits used are 16 for translationY, 256 for
                // shadow elevation, 512, 1024 and 2048 for rotations X, Y and Z, 32768 for
                // compositing, 524288 for blend mode, 262144 for shadow offset and 1048576 for
                // shape.
                float f = properties.translationY;
                if (layer2.translationY != f) {
                    layer2.dirtyFlags |= 16;
                    layer2.translationY = f;
                }
                layer2.setElevation(properties.elevation);
                float f2 = properties.shadowElevation;
                if (layer2.shadowElevation != f2) {
                    layer2.dirtyFlags |= 256;
                    layer2.shadowElevation = f2;
                }
                float f3 = properties.rotationX;
                if (layer2.rotationX != f3) {
                    layer2.dirtyFlags |= 512;
                    layer2.rotationX = f3;
                }
                float f4 = properties.rotationY;
                if (layer2.rotationY != f4) {
                    layer2.dirtyFlags |= 1024;
                    layer2.rotationY = f4;
                }
                float f5 = properties.rotationZ;
                if (layer2.rotationZ != f5) {
                    layer2.dirtyFlags |= 2048;
                    layer2.rotationZ = f5;
                }
                layer2.setPivotX(properties.pivotX);
                layer2.setLeft(properties.left);
                layer2.setTop(properties.top);
                layer2.setRight(properties.right);
                layer2.setBottom(properties.bottom);
                int i = properties.compositingStrategy;
                if (layer2.compositingStrategy != i) {
                    layer2.dirtyFlags |= 32768;
                    layer2.compositingStrategy = i;
                }
                int i2 = properties.blendMode;
                if (layer2.blendMode != i2) {
                    layer2.dirtyFlags |= 524288;
                    layer2.blendMode = i2;
                }
                Offset shadowOffset = properties.shadowOffset;
                if (!Objects2.equal(layer2.shadowOffset, shadowOffset)) {
                    layer2.dirtyFlags |= 262144;
                    layer2.shadowOffset = shadowOffset;
                }
                Shape shape = properties.shape;
                if (!Objects2.equal(layer2.shape, shape)) {
                    layer2.dirtyFlags |= 1048576;
                    layer2.shape = shape;
                }
                return Unit.INSTANCE;
            case 4:
                TrackingHolder holder = (TrackingHolder) target;
                ValueTransformer transformer = holder.transformer;
                transformer.getClass();
                if (!Objects2.equal(holder.transformer, transformer)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The first watched object is kept in soleWatched. A second one moves both objects
                // into a new MutableScatterSet and clears soleWatched, and later objects go
                // straight into the set. The invariant is that soleWatched stays null whenever the
                // set exists.
                MutableScatterSet watchSet = holder.workingWatchSet;
                Object soleWatched = holder.soleWatched;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        holder.soleWatched = obj;
                    } else {
                        ScatterSet empty = ScatterSetKt.emptyScatterSet();
                        MutableScatterSet newSet = new MutableScatterSet();
                        newSet.add(soleWatched);
                        newSet.add(obj);
                        holder.workingWatchSet = newSet;
                        holder.soleWatched = null;
                    }
                } else {
                    if (soleWatched != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            case 5:
                SyncHolder syncHolder = (SyncHolder) target;
                // All work runs under syncHolder.lock. The first read in a scope creates its reads
                // map and registers it in scopeMap under that scope. Later reads reuse the map
                // until state.reads is reset.
                synchronized (syncHolder.lock) {
                    SyncState state = syncHolder.state;
                    state.getClass();
                    Object scope = state.scope;
                    scope.getClass();
                    int token = state.token;
                    MutableObjectIntMap reads = state.reads;
                    if (reads == null) {
                        reads = new MutableObjectIntMap();
                        state.reads = reads;
                        state.scopeMap.put(scope, reads);
                    }
                    state.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 6:
                // The argument is only null-checked. The result is a new TileResponse for this
                // tile source with variant 12.
                TileSource tileSource = (TileSource) target;
                ((TileSink) obj).getClass();
                return new TileResponse(tileSource, (byte) 12);
            case 7:
                Drawable drawable = (Drawable) target;
                DrawScope drawScope = (DrawScope) obj;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. Both are truncated to int, so a width of 100.7 sets
                // a right bound of 100.
                long size = sb0.d(drawScope);
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (size >> 32)), (int) Float.intBitsToFloat((int) (size & 4294967295L)));
                drawable.draw(CanvasConverter.toNative(canvas));
                return Unit.INSTANCE;
            case 8:
                Object event = target;
                ((ClickHandler) obj).invoke(event);
                return Unit.INSTANCE;
            case 9:
                DispatchFunction function = (DispatchFunction) target;
                Object node = obj;
                // Only an AddTextContextMenuDataComponentsNode is accepted. Its builder goes to
                // the wrapped function and the result is TRUE. Any other node goes to Check.fail,
                // and null is returned if that call comes back.
                if (node instanceof AddTextContextMenuDataComponentsNode) {
                    function.invoke(((AddTextContextMenuDataComponentsNode) node).getBuilder());
                    result = Boolean.TRUE;
                } else {
                    Check.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            case 10:
                TextFieldScrollerPosition bounds = (TextFieldScrollerPosition) target;
                float floatValue = ((Float) obj).floatValue();
                // The delta is clamped so the offset stays within 0 and the maximum, and the part
                // actually applied is returned. With offset 40 and maximum 100, a delta of 80
                // shrinks to 60. A delta of -50 becomes -40.
                float f6 = bounds.getOffset() + floatValue;
                if (f6 > bounds.getMaximum()) {
                    floatValue = bounds.getMaximum() - bounds.getOffset();
                } else if (f6 < 0.0f) {
                    floatValue = -bounds.getOffset();
                }
                bounds.setOffset(bounds.getOffset() + floatValue);
                return Float.valueOf(floatValue);
            case 11:
                LinkInteractionListener metadata = (LinkInteractionListener) target;
                AnnotatedString.Range value = (AnnotatedString.Range) obj;
                LinkAnnotation ttsAnnotation = (LinkAnnotation) value.getItem();
                // Url and Clickable links that have no listener are rebuilt with metadata as their
                // listener. They keep their url or tag, their styles and their range. Any other
                // item is returned unchanged.
                if ((ttsAnnotation instanceof LinkAnnotation.Url) && ttsAnnotation.getLinkInteractionListener() == null) {
                    String text = ((LinkAnnotation.Url) ttsAnnotation).getUrl();
                    return value.copy(new LinkAnnotation.Url(text, ttsAnnotation.getStyles(), metadata), value.getStart(), value.getEnd(), value.getTag());
                }
                if (ttsAnnotation instanceof LinkAnnotation.Clickable) {
                    if (ttsAnnotation.getLinkInteractionListener() == null) {
                        String text2 = ((LinkAnnotation.Clickable) ttsAnnotation).getTag();
                        return value.copy(new LinkAnnotation.Clickable(text2, ttsAnnotation.getStyles(), metadata), value.getStart(), value.getEnd(), value.getTag());
                    }
                }
                return value;
            default:
                GpsLocation location = (GpsLocation) target;
                Waypoint pin = (Waypoint) obj;
                pin.getClass();
                // A null location yields null instead of a distance. The pin must be non-null
                // because of the check just above.
                if (location != null) {
                    // Haversine great-circle distance in meters
                    double d6 = location.latitude;
                    double d5 = location.longitude;
                    double d4 = pin.latitude;
                    double d3 = pin.longitude;
                    double radians = Math.toRadians(d4 - d6);
                    double radians2 = Math.toRadians(d3 - d5);
                    double sin = Math.sin(radians / 2.0d);
                    double sin2 = Math.sin(radians2 / 2.0d);
                    double cos = Math.cos(Math.toRadians(d6));
                    double cos2 = Math.cos(Math.toRadians(d4));
                    double d7 = (cos2 * cos * sin2 * sin2) + (sin * sin);
                    result = Double.valueOf(Math.atan2(Math.sqrt(d7), Math.sqrt(1.0d - d7)) * 1.27420176E07);
                }
                return result;
        }
    }

    /**
     * General constructor. Any id above 11 reaches the distance case.
     */
    public DispatchFunction(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }
}

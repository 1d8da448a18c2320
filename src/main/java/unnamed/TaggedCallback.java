/*
 * Packs many unrelated one-argument callbacks into one ClickHandler. The byte tag picked at
 * construction selects a branch of apply, and that branch casts the stored target and the argument
 * to the types it needs. invoke and apply give the same result, so the callback works through
 * either entry. Branches cover collection and map printing, alignment lines, inset rulers, border
 * drawing with a cached image, semantics, Bluetooth reads, traversal, edit-command descriptions
 * and style copies. A tag must be paired with a target of the type its branch expects, or the cast
 * throws ClassCastException when apply runs.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.text.Handle;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.Owner;
import androidx.compose.runtime.collection.MutableVector;
import androidx.core.view.WindowInsetsControllerCompat;
import java.util.Iterator;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.Modifier.Element;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import kotlin.sequences.FilteringSequence;
import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Tag and target are final, so the same branch runs on every call of an instance.
 */
public final class TaggedCallback implements ClickHandler {
    /**
     * Branch selector for apply; tags 0 to 28 each have their own branch and every other byte
     * value runs the default branch.
     */
    public final byte switching_field;
    /**
     * Target that the selected branch casts and works on; its required type depends on the tag.
     */
    public final Object INSTANCE;

    /**
     * Builds a tag-22 callback whose target is the given command, so apply marks that command when
     * describing a list of commands.
     */
    public TaggedCallback(EditCommand command, EditProcessor processor) {
        switching_field = 22;
        this.INSTANCE = command;
    }

    /**
     * Forwards to apply so both entry points share one behaviour.
     */
    @Override
    public final Object invoke(Object arg) {
        return apply(arg);
    }

    @Override
    public final Object apply(Object o) {
        byte switchingField = this.switching_field;
        // Shared starting values: defaultResult lets tag 21 pass non-node elements, index starts
        // the loops of tags 5 and 23 at 0 and makes tag 12 answer false, and previousValue stays
        // null for tag 16 when no insets controller exists.
        boolean defaultResult = true;
        int index = 0;
        Boolean previousValue = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.INSTANCE;
        switch (switchingField) {
            // Prints one element of a collection, swapping in a fixed label when the element is
            // the collection itself so its own text is not embedded inside itself.
            case 0:
                return o == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(o);
            case 1:
                {
                    // Prints a map entry as key=value, with either side replaced by the label when
                    // it is the map itself; an entry with key 1 and the map as value prints
                    // 1=(this Map).
                    kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    String keyString = key == map ? "(this Map)" : String.valueOf(key);
                    StringBuilder builder = new StringBuilder(keyString).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    // Registers the observer argument in the host's observer set together with the
                    // value read from the host for Locals.CURRENT.
                    ObserverHost host = (ObserverHost) target;
                    Observer observer = (Observer) o;
                    host.observers.register(observer, LocalReader.read(host, Locals.CURRENT));
                    return unit;
                }
            case 3:
                {
                    // Records alignment lines from one measured child into the parser, then from
                    // every layer between the child and the parser's node.
                    Parser parser = (Parser) target;
                    AlignmentLinesOwner measured = (AlignmentLinesOwner) o;
                    // Children whose place order is Integer.MAX_VALUE are skipped and contribute
                    // nothing.
                    if (measured.getPlaceOrder() != Integer.MAX_VALUE) {
                        // Dirty alignment lines are refreshed by laying out the children first, so
                        // the last calculation read below is current.
                        if (measured.getAlignmentLines().getDirty$ui()) {
                            measured.layoutChildren();
                        }
                        for (Map.Entry entry : measured.getAlignmentLines().getLastCalculation().entrySet()) {
                            parser.withSetMask((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), measured.getInnerCoordinator());
                        }
                        Layer layer = Layer.parentOf(measured.getInnerCoordinator());
                        // Climbs parent by parent from the layer above the child's inner
                        // coordinator and stops on reaching the parser's node, which is not itself
                        // visited; each layer's lines are recorded with the size the parser gives
                        // for that layer.
                        while (!layer.equals(parser.mnemonicDefinition.getNode())) {
                            for (AlignmentLine snapshot : (Set<AlignmentLine>) parser.removeRecordsight(layer).keySet()) {
                                parser.withSetMask(snapshot, parser.sizeForRecord(layer, snapshot), layer);
                            }
                            layer = layer.parent;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    // Returns what the Prober reports for the holder's window.
                    WindowHolder windowHolder = (WindowHolder) target;
                    return ((Prober) o).probeArtifacts(windowHolder.window);
                }
            case 5:
                {
                    InsetsHolder insetsHolder = (InsetsHolder) target;
                    RulerScope drawScopeHolder = (RulerScope) o;
                    AppServices services = insetsHolder.app;
                    // Nothing is provided when the insets listener has no kinds.
                    if (services.getInsetsListener().kinds.size() > 0) {
                        IntObjectScatterMap logger = LayoutUtils.INSTANCE;
                        // The coordinates' size is packed with width in the high 32 bits and
                        // height in the low 32; (1080L << 32) | 1920 unpacks to width 1080 and
                        // height 1920.
                        long viewportSize = LayoutMath.size(drawScopeHolder.getCoordinates());
                        Map insets = services.getInsetsListener().collection;
                        int width = (int) (viewportSize >> 32);
                        int height = (int) (viewportSize & 0xffffffffL);
                        // For every inset in LayoutUtils.db, the matching entry from the
                        // listener's collection supplies the values; top and bottom rulers are
                        // always drawn, and the two cutout rulers only while macroTwoFlags holds
                        // true.
                        for (ConstantsHolder inset : LayoutUtils.db) {
                            Object object = insets.get(inset);
                            InsetEntry insetData = (InsetEntry) object;
                            LayoutUtils.drawInset(drawScopeHolder, ((InsetKind) inset).topKind, insetData.sysTop, width, height);
                            if ((Boolean) insetData.macroTwoFlags.getValue()) {
                                LayoutUtils.drawInset(drawScopeHolder, insetData.expecting, insetData.displayCutout, width, height);
                                LayoutUtils.drawInset(drawScopeHolder, insetData.passesTemplate, insetData.stableCutout, width, height);
                            }
                            LayoutUtils.drawInset(drawScopeHolder, ((InsetKind) inset).minKind, insetData.sysBottom, width, height);
                        }
                        MutableVector measurables = services.getInsetsListener().measurables;
                        // Each state in measurables pairs with the ruler at the same index, so
                        // rulers must have at least as many entries; the four edges of the state's
                        // Rect go to that ruler's four sides.
                        if (measurables.isNotEmpty()) {
                            List rulers = services.getInsetsListener().rulers;
                            Object[] objectArray = measurables.content;
                            int count = measurables.getSize();
                            for (; index < count; index++) {
                                State state = (MutableState) objectArray[index];
                                LayoutRuler ruler = (LayoutRuler) rulers.get(index);
                                Rect value = (Rect) state.getValue();
                                drawScopeHolder.provides(ruler.left(), value.left);
                                drawScopeHolder.provides(ruler.top(), value.top);
                                drawScopeHolder.provides(ruler.right(), value.right);
                                drawScopeHolder.provides(ruler.bottom(), value.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                // Toggles the translator's leader for the node's id and returns the translator's
                // answer.
                return ((Translator) target).toggleLeader(((SemanticsNode) o).getId());
            case 7:
                {
                    Resources resources = (Resources) target;
                    // Returns whether the node counts as a regular property with the given
                    // resources.
                    return GeneratedsUtils.isRegularProperty((SemanticsNode) o, resources);
                }
            case 8:
                {
                    // Publishes selection-handle info on the receiver: a cursor handle at the
                    // position taken from the offset provider, anchored in the middle, with a
                    // final flag of true.
                    OffsetProvider timer = (OffsetProvider) target;
                    SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) o;
                    SemanticsPropertyKey key = SelectionHandlesKt.getSelectionHandleInfoKey();
                    long position = SelectionOffsets.provide(timer);
                    SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                    Handle handle = Handle.Cursor;
                    callback.set(key, new SessionKey(handle, position, anchor, true));
                    return unit;
                }
            // Attaches the owner's view tree through the setup target and returns Unit.
            case 9:
                ((ComposeSetup) target).attachViewTree((Owner) o);
                return unit;
            case 10:
                {
                    // Tags 10 and 11 wrap the target in a CallbackWrapper with inner tag 4 or 5;
                    // the argument must still be a Flag or the cast throws.
                    EffectSource source = (EffectSource) target;
                    Flag host = (Flag) o;
                    return new CallbackWrapper(source, (byte) 4);
                }
            case 11:
                {
                    Handler handler = (Handler) target;
                    Flag host = (Flag) o;
                    return new CallbackWrapper(handler, (byte) 5);
                }
            case 12:
                {
                    // Starts a read of the client's characteristic and returns the boolean from
                    // readCharacteristic; with no characteristic it returns false, because index
                    // is still 0 here.
                    GattClient client = (GattClient) target;
                    BluetoothGatt gatt = (BluetoothGatt) o;
                    BluetoothGattCharacteristic characteristic = client.characteristic;
                    return characteristic != null ? gatt.readCharacteristic(characteristic) : index != 0;
                }
            case 13:
                {
                    // Builds the draw result for a border of the target's width, brush and shape,
                    // caching the path, image and draw scope on the target for later draws.
                    BorderSpec modifierHost = (BorderSpec) target;
                    CacheDrawScope offset = (CacheDrawScope) o;
                    float borderWidth = modifierHost.width;
                    DrawResult result;
                    // A border is only built when density times width is not negative and the
                    // drawing width is above zero; otherwise the SimpleCallback result at the end
                    // is used.
                    if (offset.getDensity() * borderWidth >= 0.0F && SizeMath.width(DrawCacheScope.size(offset)) > 0.0F) {
                        float strokeWidth;
                        // A zero width gives a one-pixel hairline; any other width is converted to
                        // pixels and rounded up, e.g. 1.2 at density 2.0 gives ceil(2.4) = 3.
                        if (DpMath.areEqual(modifierHost.width, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float hostWidth = modifierHost.width;
                            strokeWidth = (float) Math.ceil(offset.getDensity() * hostWidth);
                        }
                        // The border is capped at half the width rounded up: a 5 px wide area with
                        // a 10 px border gives min(10, ceil(2.5)) = 3, so strokeWidthPx becomes
                        // 1.5.
                        float borderWidthPx = Math.min(strokeWidth, (float) Math.ceil(SizeMath.width(DrawCacheScope.size(offset)) / 2.0F));
                        float strokeWidthPx = borderWidthPx / 2.0F;
                        // insetSize packs the half border as raw float bits into both halves; size
                        // below is the draw size shrunk by the full border in each axis, e.g. 100
                        // x 40 with a 3 px border gives 97 x 37.
                        long insetSize = (long) Float.floatToRawIntBits(strokeWidthPx) << 32 | Float.floatToRawIntBits(strokeWidthPx) & 0xffffffffL;
                        float width = Float.intBitsToFloat((int) (DrawCacheScope.size(offset) >> 32)) - borderWidthPx;
                        float height = Float.intBitsToFloat((int) (DrawCacheScope.size(offset) & 0xffffffffL)) - borderWidthPx;
                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        float doubleBorder = borderWidthPx * 2.0F;
                        boolean noBorder;
                        // noBorder holds when two borders do not fit in the width, e.g. a 5 px
                        // width with a 3 px border; the rectangle outline is then filled and the
                        // rounded one skips its inner cut-out.
                        if (doubleBorder > SizeMath.width(DrawCacheScope.size(offset))) {
                            noBorder = true;
                        } else {
                            noBorder = false;
                        }
                        // The shape's outline for the current size and layout direction picks one
                        // of three branches, Generic, Rounded or Rectangle; any other outline goes
                        // to Logger2.unreachable and yields null.
                        Outline rectanglePath = modifierHost.shape.createOutline(DrawCacheScope.size(offset), offset.getLayoutDirection(), offset);
                        if (rectanglePath instanceof Outline.Generic) {
                            Brush brush = modifierHost.brush;
                            // Unless noBorder holds, a Generic outline is drawn once into a cached
                            // image sized to the path bounds, and that image is drawn later
                            // through DrawClipNode.
                            BorderOutline generic = new BorderOutline((Outline.Generic) rectanglePath);
                            Picture entryPos = generic.source;
                            if (noBorder) {
                                result = offset.onDrawWithContent(new PictureCombiner(generic, brush, (byte) 10));
                            } else {
                                BlendColorFilter dev;
                                int config;
                                // Config is 1 with a solid-colour brush and 0 otherwise. The
                                // filter takes the brush colour at full alpha.
                                if (brush instanceof SolidColor) {
                                    long color = Colors.copyWithAlpha(1.0F, ((SolidColor) brush).color);
                                    dev = new BlendColorFilter(color, 5);
                                    config = 1;
                                } else {
                                    config = 0;
                                    dev = null;
                                }
                                // The bounds' top-left corner is used later to shift drawing so
                                // the path starts at the image origin.
                                RoundRect bounds = RoundRects.of(entryPos.getBounds());
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache and its path are created on first use and kept on the
                                // target, so later draws reuse them.
                                DrawCache drawCache = modifierHost.drawCache;
                                if (drawCache == null) {
                                    drawCache = new DrawCache();
                                    modifierHost.drawCache = drawCache;
                                }
                                Picture path = drawCache.path;
                                if (path == null) {
                                    path = PictureFactory.create();
                                    drawCache.path = path;
                                }
                                // The path is cleared, set to the bounds rectangle, then combined
                                // with the outline using op mode 0.
                                path.reset();
                                Picture.addRect(path, bounds);
                                path.op(path, entryPos, 0);
                                Ref.ObjectRef contentWidth = new Ref.ObjectRef();
                                // Image size in whole pixels, width in the high 32 bits and height
                                // in the low 32, each rounded up; bounds 10.2 wide and 4 high give
                                // 11 and 4.
                                long scaleFactor = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                DrawCache drawCache2 = modifierHost.drawCache;
                                ImageBitmap image = drawCache2.image;
                                AndroidCanvas canvasHolder = drawCache2.canvasHolder;
                                SizeKey currentConfig;
                                if (image != null) {
                                    int imageConfig = ValueClassCalls.config(image);
                                    currentConfig = new SizeKey(imageConfig);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // configMatches is 1 when the cached image's config is 0 or equals
                                // the wanted config, and 0 when there is no image or the configs
                                // differ.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    SizeKey existingConfig;
                                    if (image != null) {
                                        int imageConfig = ValueClassCalls.config(image);
                                        existingConfig = new SizeKey(imageConfig);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // reuse the cached image when it is large enough and has a matching config
                                reuse: {
                                    // The size check compares against the full draw size; on any
                                    // failure, a new image of the packed size and config, with a
                                    // fresh canvas over its bitmap, replaces the cached pair.
                                    if (image != null && canvasHolder != null) {
                                        float requiredWidth = Float.intBitsToFloat((int) (DrawCacheScope.size(offset) >> 32));
                                        Bitmap cachedBitmap = BitmapUtils.asBitmap(image);
                                        if (!(requiredWidth > cachedBitmap.getWidth()) && !(Float.intBitsToFloat((int) (DrawCacheScope.size(offset)
                                                & 0xffffffffL)) > cachedBitmap.getHeight()) && configMatches != 0) {
                                            break reuse;
                                        }
                                    }
                                    image = ImageFactory.createImage((int) (scaleFactor >> 32), (int) (scaleFactor & 0xffffffffL), config);
                                    drawCache2.image = image;
                                    Canvas sharedCanvas = CanvasFactory.CANVAS;
                                    canvasHolder = new AndroidCanvas();
                                    Bitmap androidBitmap = BitmapUtils.asBitmap(image);
                                    canvasHolder.setInternalCanvas(new Canvas(androidBitmap));
                                    drawCache2.canvasHolder = canvasHolder;
                                }
                                // The draw scope is created once and reused.
                                CanvasDrawScope canvasState = drawCache2.scope;
                                if (canvasState == null) {
                                    canvasState = new CanvasDrawScope();
                                    drawCache2.scope = canvasState;
                                }
                                DrawContext drawContext = canvasState.getDrawContext();
                                // The frame saves the scope's density, direction, canvas and size,
                                // then points them at this draw, the cache canvas and the image
                                // size; they are put back after drawing, so save, draw and restore
                                // must stay in that order.
                                DrawFrame frame = new DrawFrame(canvasState);
                                long alphaMask = IntSizes.toSize(scaleFactor);
                                LayoutDirection layoutDirection = offset.getLayoutDirection();
                                Density owner = frame.density;
                                LayoutDirection direction = frame.layoutDirection;
                                DrawScope drawScope = canvasState;
                                androidx.compose.ui.graphics.Canvas canvasTracker = frame.canvas;
                                long scaleFactor2 = frame.size;
                                frame.density = offset;
                                frame.layoutDirection = layoutDirection;
                                frame.canvas = canvasHolder;
                                frame.size = alphaMask;
                                canvasHolder.save();
                                // Clears the whole image with Colors.FILL_COLOR before drawing,
                                // since a reused image still holds the earlier content.
                                DrawScopeCalls.drawRect(drawScope, Colors.FILL_COLOR, 0L, alphaMask, 0.0F, 58);
                                float translateX = -left;
                                float translateY = -top;
                                // Shifts by minus the bounds' top-left so the path lands at the
                                // image origin; the finally block undoes the shift even if drawing
                                // throws.
                                drawContext.getTransform().translate(translateX, translateY);
                                try {
                                    // Strokes the outline with twice the border width; a stroke is
                                    // centred on its path, so one border width falls on each side.
                                    DrawScopeCalls.drawPath(drawScope, generic.source, brush, 0.0F, Strokes.stroke(doubleBorder, 0.0F, 0, 0, 30), 52);
                                    // scaleX and scaleY are (v + 1) / v for the two halves of the
                                    // value from sb0.d, e.g. 100 gives 1.01; the path is drawn
                                    // under that scale about the centre, and the canvas and size
                                    // are restored in the finally block.
                                    float scaleX = (Float.intBitsToFloat((int) (sb0.d(drawScope) >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (sb0.d(drawScope) >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (sb0.d(drawScope) & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (sb0.d(drawScope) & 0xffffffffL));
                                    long pivot = ValueClassCalls.center(drawScope);
                                    long savedSize = MeasurerTypesKt.size(drawContext);
                                    drawContext.getCanvas().save();
                                    try {
                                        DrawTransforms.scale(drawContext.getTransform(), scaleX, scaleY, pivot);
                                        DrawScopeCalls.drawPath(drawScope, path, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.getCanvas().restore();
                                        MeasurerTypesKt.setSize(drawContext, savedSize);
                                    }
                                } finally {
                                    drawContext.getTransform().translate(-translateX, -translateY);
                                }
                                canvasHolder.restore();
                                frame.density = owner;
                                frame.layoutDirection = direction;
                                frame.canvas = canvasTracker;
                                frame.size = scaleFactor2;
                                // The finished image goes into the reference handed to
                                // DrawClipNode with the bounds, size and filter; the filter is
                                // null unless the brush is a solid colour.
                                BitmapUtils.asBitmap(image).prepareToDraw();
                                contentWidth.element = image;
                                result = offset.onDrawWithContent(new DrawClipNode(bounds, contentWidth, scaleFactor, dev));
                            }
                        } else if (rectanglePath instanceof Outline.Rounded) {
                            Brush brush = modifierHost.brush;
                            // When RoundRects.isSimple holds, the border is stroked directly with
                            // only the top-left radius passed on, using the inset and shrunk size
                            // computed above.
                            RoundRect rect = RoundRects.of(((Outline.Rounded) rectanglePath).getRoundRect());
                            if (RoundRects.isSimple(rect)) {
                                long rectSize = rect.topLeftRadius;
                                Stroke stroke = Strokes.stroke(borderWidthPx, 0.0F, 0, 0, 30);
                                result = offset.onDrawWithContent(new DrawClipNode(noBorder, brush, rectSize, strokeWidthPx, borderWidthPx, insetSize, size, stroke));
                            } else {
                                // Other rounded rectangles build a cached path: the outer rounded
                                // rectangle, minus an inner one inset by the border with each
                                // radius shrunk by it, unless noBorder holds.
                                DrawCache drawCache = modifierHost.drawCache;
                                if (drawCache == null) {
                                    drawCache = new DrawCache();
                                    modifierHost.drawCache = drawCache;
                                }
                                Picture path = drawCache.path;
                                if (path == null) {
                                    path = PictureFactory.create();
                                    drawCache.path = path;
                                }
                                path.reset();
                                Picture.addRoundRect(path, rect);
                                if (!noBorder) {
                                    Picture inner = PictureFactory.create();
                                    // Inner right and bottom are measured from the rect's own
                                    // origin; a rect from 0 to 100 with a 3 px border gives an
                                    // inner rect from 3 to 97.
                                    float innerRight = rect.right - rect.left - borderWidthPx;
                                    float innerBottom = rect.bottom - rect.top - borderWidthPx;
                                    long topLeft = Offsets.shrink(borderWidthPx, rect.topLeftRadius);
                                    long topRight = Offsets.shrink(borderWidthPx, rect.topRightRadius);
                                    long bottomLeft = Offsets.shrink(borderWidthPx, rect.bottomLeftRadius);
                                    long bottomRight = Offsets.shrink(borderWidthPx, rect.bottomRightRadius);
                                    Picture.addRoundRect(inner, new RoundRect(borderWidthPx, borderWidthPx, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                    path.op(path, inner, 0);
                                }
                                result = offset.onDrawWithContent(new PictureCombiner(path, brush, (byte) 9));
                            }
                        } else if (rectanglePath instanceof Outline.Rectangle) {
                            Brush brush = modifierHost.brush;
                            // With a border, the stroke starts half a border in and spans the size
                            // shrunk by one border, so it stays inside: 100 px wide with a 4 px
                            // border starts at 2 and is 96 wide, covering 0 to 100. With noBorder
                            // the full area is filled from the origin.
                            long topLeft = noBorder ? 0L : insetSize;
                            long drawSize = noBorder ? DrawCacheScope.size(offset) : size;
                            DrawStyle style = noBorder ? Fill.INSTANCE : Strokes.stroke(borderWidthPx, 0.0F, 0, 0, 30);
                            result = offset.onDrawWithContent(new RectClipNode(brush, topLeft, drawSize, style));
                        } else {
                            Logger2.unreachable();
                            result = null;
                        }
                    } else {
                        result = offset.onDrawWithContent(new SimpleCallback((byte) 23));
                    }
                    return result;
                }
            case 14:
                {
                    // Starts the coroutine action in the node's scope only while the node is
                    // attached; a detached node does nothing.
                    Node cardNode = (Node) target;
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    if (cardNode.isAttached()) {
                        CoroutineLauncher.launch(cardNode.getCoroutineScope(), null, new SuspendAction2(cardNode, coordinates, null, (byte) 6), 3);
                    }
                    return unit;
                }
            case 15:
                {
                    // Completes the event only after the sink has handled it.
                    EventSink sink = (EventSink) target;
                    Event batch = (Event) o;
                    sink.handle(batch);
                    batch.complete();
                    return unit;
                }
            case 16:
                {
                    // Finds the first Activity in the view's context chain and, when it has a
                    // window, switches the status bar to light appearance; the returned restorer
                    // holds the earlier flag and the controller, both null when no window was
                    // found.
                    View view = (View) target;
                    ContextChain contexts = new ContextChain(view.getContext(), new SimpleCallback((byte) 29));
                    TypeFilters filter = TypeFilters.ACTIVITY;
                    FilteringSequence activities = new FilteringSequence(contexts, true, filter);
                    Iterator iterator = activities.iterator();
                    Activity activity = (Activity) (!iterator.hasNext() ? null : iterator.next());
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    WindowInsetsControllerCompat mapper;
                    if (window != null) {
                        mapper = new WindowInsetsControllerCompat(window, view);
                    } else {
                        mapper = null;
                    }
                    if (mapper != null) {
                        previousValue = mapper.isAppearanceLightStatusBars();
                    }
                    if (mapper != null) {
                        mapper.setAppearanceLightStatusBars(true);
                    }
                    return new StateRestorer(previousValue, mapper, (byte) 2);
                }
            case 17:
                {
                    // Rounds the float state to an int and places it in the high 32 bits with zero
                    // below; a value rounding to 3 gives 3L << 32.
                    FloatState source = (FloatState) target;
                    long packed = (long) MathUtils.roundToInt(source.getValue()) << 32;
                    return PackedOffset.boxInt(packed);
                }
            case 18:
                {
                    // Only a non-null Throwable cancels the signal.
                    CancellationSignal signal = (CancellationSignal) target;
                    if ((Throwable) o != null) {
                        signal.cancel();
                    }
                    return unit;
                }
            case 19:
                {
                    // The adapter is built once per host and cached on it, so later calls return
                    // the same adapter.
                    ViewHost host = (ViewHost) target;
                    Params params = (Params) o;
                    ViewAdapter adapter = host.adapter;
                    if (adapter == null) {
                        View hostView = host.view;
                        adapter = new ViewAdapter(hostView);
                        host.adapter = adapter;
                    }
                    return adapter;
                }
            case 20:
                {
                    // Detached nodes skip their subtree. Attached ones run this same rule on their
                    // next node and, when it continues, traverse its descendants; then nextNode
                    // and previousNode are cleared and ContinueTraversal is returned.
                    DragAndDropEvent parent = (DragAndDropEvent) target;
                    TraversableNode child = (TraversableNode) o;
                    TraverseDescendantsAction action;
                    if (!child.node.attached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TraversableNode nextNode = child.nextNode;
                        action = TraversalAction.ContinueTraversal;
                        if (nextNode != null) {
                            TaggedCallback callback = new TaggedCallback(parent, (byte) 20);
                            if (callback.apply(nextNode) == action) {
                                Traversals.traverseDescendants(nextNode, callback);
                            }
                        }
                        child.nextNode = null;
                        child.previousNode = null;
                    }
                    return action;
                }
            case 21:
                {
                    // Elements that are not ModifierNodeElement pass as true; node elements get
                    // the wrapped predicate's Boolean answer.
                    ClickHandler predicate = (ClickHandler) target;
                    Element node = (Element) o;
                    return node instanceof ModifierNodeElement ? ((Boolean) predicate.apply(node)).booleanValue() : defaultResult;
                }
            case 22:
                {
                    // Describes one command in a list, marking with " > " the command this
                    // callback was built with, compared by identity, and padding all others with
                    // three spaces.
                    EditCommand current = (EditCommand) target;
                    EditCommand editCommand = (EditCommand) o;
                    String marker = current == editCommand ? " > " : "   ";
                    int length;
                    int newCursorPosition;
                    String prefix;
                    String description;
                    // Commit and composing commands show text length and cursor position; a commit
                    // of "abc" with cursor 1 is described as CommitTextCommand(text.length=3,
                    // newCursorPosition=1).
                    if (editCommand instanceof CommitTextCommand) {
                        CommitTextCommand commit = (CommitTextCommand) editCommand;
                        length = commit.getText().length();
                        newCursorPosition = commit.getNewCursorPosition();
                        prefix = "CommitTextCommand(text.length=";
                        description = Strings.concat(prefix, length, ", newCursorPosition=", newCursorPosition, ")");
                    } else if (!(editCommand instanceof SetComposingTextCommand)) {
                        if (editCommand instanceof SetComposingRegionCommand) {
                            description = ((SetComposingRegionCommand) editCommand).toString();
                        } else if (editCommand instanceof DeleteCommand) {
                            description = ((DeleteCommand) editCommand).toString();
                        } else if (editCommand instanceof DeleteSurroundingCommand) {
                            description = ((DeleteSurroundingCommand) editCommand).toString();
                        } else if (editCommand instanceof SetSelectionCommand) {
                            description = ((SetSelectionCommand) editCommand).toString();
                        } else if (editCommand instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (editCommand instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // Unknown command classes print their simple name, or a placeholder
                            // when that name is null.
                            String simpleName = ClassNames.of(editCommand.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        SetComposingTextCommand composing = (SetComposingTextCommand) editCommand;
                        length = composing.getText().length();
                        newCursorPosition = composing.getNewCursorPosition();
                        prefix = "SetComposingTextCommand(text.length=";
                        description = Strings.concat(prefix, length, ", newCursorPosition=", newCursorPosition, ")");
                    }
                    return marker.concat(description);
                }
            case 23:
                {
                    // Invalidates every entry of the vector in order.
                    MutableVector observerList = (MutableVector) target;
                    ChangeEvent changeSet = (ChangeEvent) o;
                    Object[] objectArray = observerList.content;
                    int size = observerList.getSize();
                    for (; index < size; index++) {
                        ((Invalidatable) objectArray[index]).invalidate();
                    }
                    return unit;
                }
            case 24:
                {
                    // Passes a copy of the request with its first field set to null and the rest
                    // unchanged, and returns the items of the handler's result.
                    RequestHandler handler = (RequestHandler) target;
                    Request request = (Request) o;
                    Object source = request.source;
                    int start = request.start;
                    int count = request.count;
                    Object payload = request.payload;
                    return handler.handle(new Request(null, source, start, count, payload)).items;
                }
            case 25:
                {
                    // OnceFlags.started is shared, so only the first caller to flip it from false
                    // to true emits Unit; all later calls just return Unit.
                    ResultSink sink = ResultSink.of(target);
                    if (OnceFlags.started.compareAndSet(false, true)) {
                        sink.emit(unit);
                    }
                    return unit;
                }
            case 26:
                {
                    // Runs the layer's draw block, if set, with the scope's canvas and graphics
                    // layer.
                    CanvasLayer layer = (CanvasLayer) target;
                    DrawScope drawScope = (DrawScope) o;
                    androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                    Function2 drawBlock = layer.drawBlock;
                    if (drawBlock != null) {
                        drawBlock.invoke(canvas, drawScope.getDrawContext().getGraphicsLayer());
                    }
                    return unit;
                }
            case 27:
                {
                    // Updates the group before telling its listener, so the listener sees the new
                    // state.
                    VectorGroup group = (VectorGroup) target;
                    GroupChange change = (GroupChange) o;
                    group.update(change);
                    ClickHandler listener = group.listener;
                    if (listener != null) {
                        listener.apply(change);
                    }
                    return unit;
                }
            case 28:
                {
                    // Tag 28 copies the selector with the provider's value and the default branch
                    // with the override's value; each passes a different final int to
                    // SelectorFunction.copy.
                    StyleProvider provider = (StyleProvider) target;
                    SelectorFunction selector = (SelectorFunction) o;
                    return SelectorFunction.copy(selector, null, false, ((StyleValue) provider).value, 143);
                }
            default:
                {
                    StyleOverride override = (StyleOverride) target;
                    SelectorFunction selector = (SelectorFunction) o;
                    return SelectorFunction.copy(selector, null, false, override.value, 239);
                }
        }
    }

    /**
     * General constructor: the caller picks the tag and must give a target of the type that tag's
     * branch casts to.
     */
    public TaggedCallback(Object obj, byte b) {
        switching_field = b;
        INSTANCE = obj;
    }
}

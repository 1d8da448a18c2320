/*
 * A modifier node that drives a platform Magnifier widget. It asks a caller-supplied function for
 * a center offset, adds the lazily computed cached size, and shows the magnifier there. The
 * Magnifier is built on demand from the stored size, corner radius, elevation, zoom and clipping
 * settings, and each size change is reported back through a callback in dp. On attach the node
 * starts observation, creates a channel that every draw pass signals, and launches an update
 * coroutine. On detach it dismisses and drops the Magnifier. Density and the anchor View are
 * looked up once and then cached.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends Node implements DrawModifier, LayoutModifier, Owner, SemanticsModifier {
    public Sentinel2 magnifierConfig;
    public AnimationState centerProvider;
    public AnimationState onSizeChanged;
    /**
     * NaN means no zoom was given. Both building and showing skip setting it.
     */
    public float zoom;
    /**
     * When true, the Magnifier is built from the view alone and the size, radius, elevation, zoom
     * and clipping fields are ignored.
     */
    public boolean useDefaults;
    public long packedSize;
    public float cornerRadius;
    public float elevation;
    public boolean clippingEnabled;
    /**
     * Null until the first build, and again after detach.
     */
    public ObjectWrapper magnifier;
    /**
     * Null until the first size report, so the first check after a build always reports.
     */
    public ValueKey lastSize;
    public DataFlow updateJob;
    public DeferredValue sizeState;
    public final MutableState centerState;
    public View anchorView;
    public Density density;
    public long centerOffset;

    public MagnifierNode(AnimationState function1, AnimationState function12, Sentinel2 magnifierConfig) {
        this.centerProvider = function1;
        this.onSizeChanged = function12;
        this.zoom = Float.NaN;
        this.useDefaults = true;
        // 9205357640488583168L is the packed "unspecified" size/offset.
        this.packedSize = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.clippingEnabled = true;
        this.magnifierConfig = magnifierConfig;
        // Holds the coordinates passed to setCanvasHook. It starts as null.
        this.centerState = SnapshotStateKt.mutableStateOf(null, BaseViewModelFactory.p);
        this.centerOffset = 9205357640488583168L;
    }

    @Override
    public final void drawOverlay(DrawScope drawScope) {
        drawScope.drawContent();
        DataFlow dataFlow = this.updateJob;
        if (dataFlow != null) {
            // Signals the channel after the content is drawn. Nothing is sent before attach
            // creates the channel.
            dataFlow.send(Unit.INSTANCE);
        }
    }

    @Override
    public final void observeLayer() {
        NodeUtils.observe(this, new MagnifierCallback(this, (byte) 0));
    }

    @Override
    public final void onAttach() {
        observeLayer();
        // A new channel is created on each attach, replacing any earlier one.
        this.updateJob = Channels.Channel(0, 7, null);
        BuildersKt.launch(getCoroutineScope(), null, new MagnifierUpdateLambda(this, null, (byte) 3), 1);
    }

    @Override
    public final void onDetach() {
        ObjectWrapper wrapper = this.magnifier;
        if (wrapper != null) {
            ((Magnifier) wrapper.value).dismiss();
        }
        // Cleared so that the next showMagnifier builds a fresh Magnifier.
        this.magnifier = null;
    }

    @Override
    public final void onPreviewSemantics(SemanticsPropertyReceiver callback) {
        callback.set(SemanticsProperties.INSTANCE, new MagnifierCallback(this, (byte) 1));
    }

    @Override
    public final void setCanvasHook(MapViewHolder coordinates) {
        this.centerState.setValue(coordinates);
    }

    public final long getCachedSize() {
        DeferredValue sizeState = this.sizeState;
        if (sizeState == null) {
            // The derived value is created on first use and reused on every later call.
            sizeState = ThreadLocalHolder.wrapAction(new MagnifierCallback(this, (byte) 2));
            this.sizeState = sizeState;
        }
        return ((Offset) sizeState.getValue()).packedValue;
    }

    /**
     * Dismisses any current Magnifier before replacing it. The view and density are resolved once
     * and then cached in their fields.
     */
    public final void recreateMagnifier() {
        ObjectWrapper wrapper = this.magnifier;
        if (wrapper != null) {
            ((Magnifier) wrapper.value).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            view = NodeKt.requireView(this);
        }
        this.anchorView = view;
        Density requireDensity = this.density;
        if (requireDensity == null) {
            requireDensity = DelegatableNodeKt.requireDensity(this);
        }
        this.density = requireDensity;
        Sentinel2 config = this.magnifierConfig;
        boolean z = this.useDefaults;
        long j = this.packedSize;
        float f = this.cornerRadius;
        float f2 = this.elevation;
        boolean z2 = this.clippingEnabled;
        float f3 = this.zoom;
        config.getClass();
        ObjectWrapper newWrapper = null;
        if (z) {
            newWrapper = new ObjectWrapper(new Magnifier(view), (byte) 16);
        } else {
            // Size, radius and elevation are stored as dp-based values and converted to pixels
            // with the cached density.
            long j2 = requireDensity.toPxSize(j);
            float fPx = requireDensity.toPx(f);
            float fPx2 = requireDensity.toPx(f2);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // The width comes from the high 32 bits and the height from the low 32 bits, each read
            // as float bits and rounded. An unspecified size leaves the builder's default.
            if (j2 != 9205357640488583168L) {
                builder.setSize(MathUtils.roundFloatToInt(Float.intBitsToFloat((int) (j2 >> 32))), MathUtils.roundFloatToInt(Float.intBitsToFloat((int) (j2 & 4294967295L))));
            }
            if (!Float.isNaN(fPx)) {
                builder.setCornerRadius(fPx);
            }
            if (!Float.isNaN(fPx2)) {
                builder.setElevation(fPx2);
            }
            if (!Float.isNaN(f3)) {
                builder.setInitialZoom(f3);
            }
            builder.setClippingEnabled(z2);
            newWrapper = new ObjectWrapper(builder.build(), (byte) 16);
        }
        this.magnifier = newWrapper;
        // A rebuilt Magnifier may have a different size, so the callback gets the chance to report
        // it.
        updateSizeIfChanged();
    }

    public final void showMagnifier() {
        Density requireDensity = this.density;
        if (requireDensity == null) {
            requireDensity = DelegatableNodeKt.requireDensity(this);
            this.density = requireDensity;
        }
        long j2 = ((Offset) this.centerProvider.invoke(requireDensity)).packedValue;
        // If either the center or the cached size is unspecified, the magnifier is hidden and not
        // rebuilt, and centerOffset is reset to unspecified.
        if ((9223372034707292159L & j2) == 9205357640488583168L || (9223372034707292159L & getCachedSize()) == 9205357640488583168L) {
            this.centerOffset = 9205357640488583168L;
            ObjectWrapper wrapper = this.magnifier;
            if (wrapper != null) {
                ((Magnifier) wrapper.value).dismiss();
                return;
            }
            return;
        }
        // The show position is the cached size offset plus the provider's center.
        this.centerOffset = Offset.plus(getCachedSize(), j2);
        if (this.magnifier == null) {
            // The first visible show builds the Magnifier lazily.
            recreateMagnifier();
        }
        ObjectWrapper wrapper2 = this.magnifier;
        if (wrapper2 != null) {
            long j3 = this.centerOffset;
            float f = this.zoom;
            Magnifier magnifier2 = (Magnifier) wrapper2.value;
            if (!Float.isNaN(f)) {
                magnifier2.setZoom(f);
            }
            if ((0x7fc000007fc00000L & 9223372034707292159L) != 9205357640488583168L) {
                magnifier2.show(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (9205357640488583168L & 4294967295L)));
            } else {
                magnifier2.show(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            }
        }
        // Runs after every successful show, so size changes reach the callback.
        updateSizeIfChanged();
    }

    public final void updateSizeIfChanged() {
        ObjectWrapper objectWrapper = this.magnifier;
        if (objectWrapper != null) {
            Density density = this.density;
            if (density == null) {
                // Nothing is reported or recorded until the density has been resolved.
                return;
            }
            long sizePacked = objectWrapper.getSizePacked();
            ValueKey value = this.lastSize;
            if (value == null || sizePacked != value.value) {
                AnimationState function1 = this.onSizeChanged;
                if (function1 != null) {
                    long dpSize = density.toDpSize(SizeUtils.unpackSize(objectWrapper.getSizePacked()));
                    function1.invoke(new DpSize(dpSize));
                }
                // Recorded even when no callback is set, so an unchanged size is not reported
                // later.
                this.lastSize = new ValueKey(objectWrapper.getSizePacked());
            }
        }
    }
}
